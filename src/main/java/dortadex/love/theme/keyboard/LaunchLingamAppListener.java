/*
 * Handles a tap on a promoted-app slot in PaPatternActivity's exit dialog: it picks a package
 * name, hands it to openAppPage, then dismisses the dialog.
 */
package dortadex.love.theme.keyboard;

import android.app.AlertDialog;
import android.view.View;

class LaunchLingamAppListener implements View.OnClickListener {
    final PaPatternActivity activity;
    final AlertDialog dialog;

    LaunchLingamAppListener(PaPatternActivity paPatternActivity, AlertDialog alertDialog) {
        this.activity = paPatternActivity;
        this.dialog = alertDialog;
    }

    public void onClick(View view) {
        try {
            // A fetched name longer than six characters is used, unless it is this app's own
            // package, in which case packageNameE is used instead. Shorter values fall back to the
            // fixed package.
            if (this.activity.packageNameD.length() > 6) {
                if (this.activity.packageNameD.equals(this.activity.getPackageName())) {
                    this.activity.openAppPage(this.activity.packageNameE);
                } else {
                    this.activity.openAppPage(this.activity.packageNameD);
                }
            } else {
                this.activity.openAppPage("com.example.shiva3d.lingam");
            }
        } catch (Exception e) {
        }
        // Runs after the try, so the dialog closes even when opening the page throws.
        this.dialog.dismiss();
    }
}

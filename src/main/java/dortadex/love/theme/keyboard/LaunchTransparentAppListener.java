/*
 * Dialog button in PaPatternActivity that opens an app page chosen from packageNameA, with two
 * fallbacks, then dismisses the dialog.
 */
package dortadex.love.theme.keyboard;

import android.app.AlertDialog;
import android.view.View;

class LaunchTransparentAppListener implements View.OnClickListener {
    final PaPatternActivity activity;
    final AlertDialog dialog;

    LaunchTransparentAppListener(PaPatternActivity paPatternActivity, AlertDialog alertDialog) {
        this.activity = paPatternActivity;
        this.dialog = alertDialog;
    }

    public void onClick(View view) {
        try {
            // Names of 6 characters or fewer, such as "abcdef", use the hard-coded package
            // instead.
            if (this.activity.packageNameA.length() > 6) {
                // If A names this app itself, packageNameE is opened in its place.
                if (this.activity.packageNameA.equals(this.activity.getPackageName())) {
                    this.activity.openAppPage(this.activity.packageNameE);
                } else {
                    this.activity.openAppPage(this.activity.packageNameA);
                }
            } else {
                this.activity.openAppPage("com.example.Transparent");
            }
        } catch (Exception e) {
        }
        // Reached whether or not opening the page threw, because every exception above is
        // swallowed.
        this.dialog.dismiss();
    }
}

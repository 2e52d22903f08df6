/*
 * Dialog button in PaPatternActivity that opens an app page chosen from packageNameC, with two
 * fallbacks, then dismisses the dialog.
 */
package dortadex.love.theme.keyboard;

import android.app.AlertDialog;
import android.view.View;

class LaunchPdfScannerListener implements View.OnClickListener {
    final PaPatternActivity activity;
    final AlertDialog dialog;

    LaunchPdfScannerListener(PaPatternActivity paPatternActivity, AlertDialog alertDialog) {
        this.activity = paPatternActivity;
        this.dialog = alertDialog;
    }

    public void onClick(View view) {
        try {
            // Names of 6 characters or fewer, such as "abcdef", use the hard-coded package
            // instead.
            if (this.activity.packageNameC.length() > 6) {
                // If C names this app itself, packageNameE is opened in its place.
                if (this.activity.packageNameC.equals(this.activity.getPackageName())) {
                    this.activity.openAppPage(this.activity.packageNameE);
                } else {
                    this.activity.openAppPage(this.activity.packageNameC);
                }
            } else {
                this.activity.openAppPage("com.example.mypdfscanner");
            }
        } catch (Exception e) {
        }
        // Reached whether or not opening the page threw, because every exception above is
        // swallowed.
        this.dialog.dismiss();
    }
}

/*
 * Dialog button in Settings that opens an app page chosen from the downloaded link3Value, with two
 * fallbacks, then dismisses the dialog.
 */
package dortadex.love.theme.keyboard;

import android.app.AlertDialog;
import android.view.View;

class SettingsPdfScannerListener implements android.view.View.OnClickListener {
    final Settings settings;
    final android.app.AlertDialog dialog;

    SettingsPdfScannerListener(Settings settings, AlertDialog alertDialog) {
        this.settings = settings;
        this.dialog = alertDialog;
    }

    public void onClick(View view) {
        try {
            // Values of 6 characters or fewer, such as "abcdef", use the hard-coded package.
            if (this.settings.link3Value.length() > 6) {
                // If the value is this app's own package, fallbackPackage is opened instead.
                if (this.settings.link3Value.equals(this.settings.getPackageName())) {
                    this.settings.openAppPage(this.settings.fallbackPackage);
                } else {
                    this.settings.openAppPage(this.settings.link3Value);
                }
            } else {
                this.settings.openAppPage("com.example.mypdfscanner");
            }
        } catch (Exception e) {
        }
        // Runs after success or any caught exception, including a null link3Value.
        this.dialog.dismiss();
    }
}

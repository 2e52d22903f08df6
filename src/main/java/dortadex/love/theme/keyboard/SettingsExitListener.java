/*
 * Exit handler that finishes Settings and then dismisses its dialog, so the activity and the
 * dialog close together.
 */
package dortadex.love.theme.keyboard;

import android.app.AlertDialog;
import android.view.View;

class SettingsExitListener implements android.view.View.OnClickListener {
    final Settings settings;
    final android.app.AlertDialog dialog;

    SettingsExitListener(Settings settings, AlertDialog alertDialog) {
        this.settings = settings;
        this.dialog = alertDialog;
    }

    public void onClick(View v) {
        this.settings.finish();
        this.dialog.dismiss();
    }
}

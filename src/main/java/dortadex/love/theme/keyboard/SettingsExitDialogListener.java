/*
 * Finishes the Settings activity and then dismisses the dialog that holds this button, so one tap
 * closes both.
 */
package dortadex.love.theme.keyboard;

import android.app.AlertDialog;
import android.view.View;

class SettingsExitDialogListener implements android.view.View.OnClickListener {
    final Settings settings;
    final android.app.AlertDialog dialog;

    SettingsExitDialogListener(Settings settings, AlertDialog alertDialog) {
        this.settings = settings;
        this.dialog = alertDialog;
    }

    public void onClick(View view) {
        this.settings.finish();
        this.dialog.dismiss();
    }
}

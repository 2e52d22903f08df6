/*
 * Sets PaPatternActivity's dialogState to 0 and dismisses the dialog, leaving the activity open.
 */
package dortadex.love.theme.keyboard;

import android.app.AlertDialog;
import android.view.View;

class ResetPatternClickListener implements View.OnClickListener {
    final PaPatternActivity activity;
    final AlertDialog dialog;

    ResetPatternClickListener(PaPatternActivity paPatternActivity, AlertDialog alertDialog) {
        this.activity = paPatternActivity;
        this.dialog = alertDialog;
    }

    public void onClick(View v) {
        // Only the field changes in this handler.
        this.activity.dialogState = 0;
        this.dialog.dismiss();
    }
}

/*
 * Exit button that empties PaPatternActivity's adapter, drops the reference, finishes the activity
 * and dismisses the dialog.
 */
package dortadex.love.theme.keyboard;

import android.app.AlertDialog;
import android.view.View;

class PatternExitDialogListener implements android.view.View.OnClickListener {
    final PaPatternActivity activity;
    final android.app.AlertDialog dialog;

    PatternExitDialogListener(PaPatternActivity paPatternActivity, AlertDialog alertDialog) {
        this.activity = paPatternActivity;
        this.dialog = alertDialog;
    }

    public void onClick(View view) {
        this.activity.adapter.clear();
        // After this click, code reading activity.adapter sees null.
        this.activity.adapter = null;
        // finish() only schedules the end of the activity, so the dismiss call below still runs.
        this.activity.finish();
        this.dialog.dismiss();
    }
}

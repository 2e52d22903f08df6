/*
 * Exit handler that clears and releases PaPatternActivity's adapter, finishes the activity, and
 * then closes the dialog.
 */
package dortadex.love.theme.keyboard;

import android.app.AlertDialog;
import android.view.View;

class PatternExitListener implements View.OnClickListener {
    final PaPatternActivity activity;
    final AlertDialog dialog;

    PatternExitListener(PaPatternActivity paPatternActivity, AlertDialog alertDialog) {
        this.activity = paPatternActivity;
        this.dialog = alertDialog;
    }

    public void onClick(View v) {
        this.activity.adapter.clear();
        // From here on, activity.adapter is null for any later reader.
        this.activity.adapter = null;
        // finish() is asynchronous, so dismiss() below still executes.
        this.activity.finish();
        this.dialog.dismiss();
    }
}

/*
 * Makes the exit dialog's title divider transparent once the dialog is on screen, using the
 * activity's resources to find the platform divider's id.
 */
package dortadex.love.theme.keyboard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

class ExitDialogShowListener implements DialogInterface.OnShowListener {
    final PaPatternActivity activity;
    final AlertDialog dialog;

    ExitDialogShowListener(PaPatternActivity paPatternActivity, AlertDialog alertDialog) {
        this.activity = paPatternActivity;
        this.dialog = alertDialog;
    }

    /**
     * Hides the dialog's title divider, when the platform has one.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        // getIdentifier returns 0 when the platform defines no such id, and the null check below
        // covers a dialog without that view.
        int id = this.activity.getResources().getIdentifier("titleDivider", "id", "android");
        // this.dialog is the dialog given at construction, not the callback's parameter of the
        // same name.
        View divider = this.dialog.findViewById(id);
        if (divider != null)
            divider.setBackgroundColor(Color.TRANSPARENT);
    }
}

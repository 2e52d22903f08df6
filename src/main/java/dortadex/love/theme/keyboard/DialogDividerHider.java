/*
 * When the stored dialog is shown, looks up the platform's title-divider view by resource name and
 * paints it transparent, so no divider line is drawn.
 */
package dortadex.love.theme.keyboard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

class DialogDividerHider implements android.content.DialogInterface.OnShowListener {
    final Settings settings;
    final android.app.AlertDialog dialog;

    DialogDividerHider(Settings settings, AlertDialog alertDialog) {
        this.settings = settings;
        this.dialog = alertDialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // getIdentifier returns 0 when no such resource exists, and the null check below covers a
        // divider that is not found.
        int id = this.settings.getResources().getIdentifier("titleDivider", "id", "android");
        View divider = this.dialog.findViewById(id);
        if (divider != null)
            divider.setBackgroundColor(Color.TRANSPARENT);
    }
}

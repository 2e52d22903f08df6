/*
 * Positive-button handler of the crop result dialog. It stores the saved crop's path in the
 * private "Score" preferences, closes the dialog, then opens Previewkeyboard and finishes the crop
 * activity.
 */
package dortadex.love.theme.keyboard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

class ApplyThemeClickListener implements DialogInterface.OnClickListener {
    final CropResultHandler handler;

    ApplyThemeClickListener(CropResultHandler cropResultHandler) {
        this.handler = cropResultHandler;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        SharedPreferences sharedPreferences = this.handler.activityRef.get().getSharedPreferences("Score", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("new", 11);
        edit.putString("path", CropActivity.savedImagePath);
        // commit writes synchronously, so both values are on disk before the next activity is
        // started.
        edit.commit();
        dialogInterface.cancel();
        try {
            this.handler.activityRef.get().startActivity(new Intent(this.handler.activityRef.get(), Previewkeyboard.class));
            this.handler.activityRef.get().finish();
        } catch (ActivityNotFoundException e) {
        }
    }
}

package dortadex.love.theme.keyboard;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class CropResultHandler extends Handler {
    /**
     * Held weakly so a pending message does not keep the activity alive; get() returns null once
     * the activity is collected.
     */
    WeakReference<CropActivity> activityRef;

    CropResultHandler(CropActivity cropActivity) {
        this.activityRef = new WeakReference<>(cropActivity);
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        CropActivity cropActivity = this.activityRef.get();
        // Message 3 carries the cropped bitmap from SaveCroppedImageTask; it closes the static
        // progress dialog and, while the activity lives, offers to apply the image.
        if (message.what == 3) {
            CropActivity.progressDialog.dismiss();
            // Once the crop screen is gone there is nothing to offer the result on.
            if (cropActivity == null) {
                return;
            }
            Bitmap bitmap = (Bitmap) message.obj;
            AlertDialog.Builder builder = new AlertDialog.Builder(cropActivity);
            builder.setTitle("Final Cropped Image");
            builder.setIcon(new BitmapDrawable(cropActivity.getResources(), bitmap));
            builder.setPositiveButton("Apply for Keyboard Theme", new ApplyThemeClickListener(this));
            builder.create().show();
        }
    }
}

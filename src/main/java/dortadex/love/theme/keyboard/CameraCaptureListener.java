/*
 * Starts the system image-capture activity from Settings for a result, so the photo comes back to
 * Settings with request code 0.
 */
package dortadex.love.theme.keyboard;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class CameraCaptureListener implements android.view.View.OnClickListener {
    final Settings settings;

    CameraCaptureListener(Settings settings) {
        this.settings = settings;
    }

    public void onClick(View view) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        this.settings.startActivityForResult(cameraIntent, 0);
    }
}

/*
 * Click handler for the gallery settings activity that launches the system camera for a photo,
 * with the result coming back under request code 0.
 */
package dortadex.love.theme.keyboard;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class GalleryCameraListener implements View.OnClickListener {
    final AppsGallerySettings owner;

    GalleryCameraListener(AppsGallerySettings appsGallerySettings) {
        this.owner = appsGallerySettings;
    }

    public void onClick(View view) {
        this.owner.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
    }
}

package dortadex.love.theme.keyboard;

import android.util.Log;
import android.view.View;

class GalleryToggleListener implements View.OnClickListener {
    final AppsGallerySettings owner;

    GalleryToggleListener(AppsGallerySettings appsGallerySettings) {
        this.owner = appsGallerySettings;
    }

    /**
     * Sets initialized and pickerMode 1 in static state, then toggles secondFrame between
     * VISIBLE and INVISIBLE; GONE also becomes INVISIBLE.
     */
    public void onClick(View view) {
        AppsGallerySettings.initialized = true;
        AppsGallerySettings.pickerMode = 1;
        Log.d("i is", AppsGallerySettings.pickerMode + "");
        if (this.owner.secondFrame.getVisibility() == View.INVISIBLE) {
            this.owner.secondFrame.setVisibility(View.VISIBLE);
        } else {
            this.owner.secondFrame.setVisibility(View.INVISIBLE);
        }
    }
}

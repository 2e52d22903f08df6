package dortadex.love.theme.keyboard;

import android.util.Log;
import android.view.View;

class GalleryToggleListener implements View.OnClickListener {
    final AppsGallerySettings owner;

    GalleryToggleListener(AppsGallerySettings appsGallerySettings) {
        this.owner = appsGallerySettings;
    }

    /**
     * Records the panel as shown with index 1 in static state, then toggles secondFrame between
     * VISIBLE and INVISIBLE; GONE also becomes INVISIBLE.
     */
    public void onClick(View view) {
        AppsGallerySettings.flag = true;
        AppsGallerySettings.pickMode = 1;
        Log.d("i is", AppsGallerySettings.pickMode + "");
        if (this.owner.secondFrame.getVisibility() == View.INVISIBLE) {
            this.owner.secondFrame.setVisibility(View.VISIBLE);
        } else {
            this.owner.secondFrame.setVisibility(View.INVISIBLE);
        }
    }
}

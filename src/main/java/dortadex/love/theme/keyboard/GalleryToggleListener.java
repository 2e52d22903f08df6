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
     * VISIBLE (0) and INVISIBLE (4); GONE also becomes INVISIBLE.
     */
    public void onClick(View view) {
        AppsGallerySettings.flag = true;
        AppsGallerySettings.pickMode = 1;
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(AppsGallerySettings.pickMode);
        Log.d("i is", sb.toString());
        if (this.owner.secondFrame.getVisibility() == 4) {
            this.owner.secondFrame.setVisibility(0);
        } else {
            this.owner.secondFrame.setVisibility(4);
        }
    }
}

package dortadex.love.theme.keyboard;

import android.util.Log;
import android.view.View;

class GalleryToggleListener implements View.OnClickListener {
    final AppsGallerySettings owner;

    GalleryToggleListener(AppsGallerySettings appsGallerySettings) {
        this.owner = appsGallerySettings;
    }

    /**
     * Records the panel as shown with index 1 in static state, then toggles optionsLayout between
     * VISIBLE (0) and INVISIBLE (4); GONE also becomes INVISIBLE.
     */
    public void onClick(View view) {
        AppsGallerySettings.panelShown = true;
        AppsGallerySettings.panelIndex = 1;
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(AppsGallerySettings.panelIndex);
        Log.d("i is", sb.toString());
        if (this.owner.optionsLayout.getVisibility() == 4) {
            this.owner.optionsLayout.setVisibility(0);
        } else {
            this.owner.optionsLayout.setVisibility(4);
        }
    }
}

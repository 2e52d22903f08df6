package dortadex.love.theme.keyboard;

import android.util.Log;
import android.view.View;

class StyleToggleListener implements View.OnClickListener {
    final AppsStyleSettings owner;

    StyleToggleListener(AppsStyleSettings appsStyleSettings) {
        this.owner = appsStyleSettings;
    }

    /**
     * Records the panel as shown with index 1 in static state, then toggles optionsLayout between
     * VISIBLE and INVISIBLE; GONE also becomes INVISIBLE.
     */
    public void onClick(View view) {
        AppsStyleSettings.panelShown = true;
        AppsStyleSettings.panelIndex = 1;
        Log.d("i is", AppsStyleSettings.panelIndex + "");
        if (this.owner.optionsLayout.getVisibility() == View.INVISIBLE) {
            this.owner.optionsLayout.setVisibility(View.VISIBLE);
        } else {
            this.owner.optionsLayout.setVisibility(View.INVISIBLE);
        }
    }
}

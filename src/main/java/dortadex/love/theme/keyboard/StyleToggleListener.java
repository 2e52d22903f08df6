package dortadex.love.theme.keyboard;

import android.util.Log;
import android.view.View;

class StyleToggleListener implements View.OnClickListener {
    final AppsStyleSettings owner;

    StyleToggleListener(AppsStyleSettings appsStyleSettings) {
        this.owner = appsStyleSettings;
    }

    /**
     * Sets initialized and pickerMode 1 in static state, then toggles optionsLayout between
     * VISIBLE and INVISIBLE; GONE also becomes INVISIBLE.
     */
    public void onClick(View view) {
        AppsStyleSettings.initialized = true;
        AppsStyleSettings.pickerMode = 1;
        Log.d("i is", AppsStyleSettings.pickerMode + "");
        if (this.owner.optionsLayout.getVisibility() == View.INVISIBLE) {
            this.owner.optionsLayout.setVisibility(View.VISIBLE);
        } else {
            this.owner.optionsLayout.setVisibility(View.INVISIBLE);
        }
    }
}

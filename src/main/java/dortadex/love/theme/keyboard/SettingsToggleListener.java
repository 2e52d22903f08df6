/*
 * Each click sets the static initialized flag and picker mode 1 on Settings, then flips
 * panelLayout between visible and invisible.
 */
package dortadex.love.theme.keyboard;

import android.util.Log;
import android.view.View;

class SettingsToggleListener implements android.view.View.OnClickListener {
    final Settings settings;

    SettingsToggleListener(Settings settings) {
        this.settings = settings;
    }

    public void onClick(View view) {
        // Static fields, so the flag and mode are shared by every Settings instance.
        Settings.initialized = true;
        Settings.pickerMode = 1;
        Log.d("i is", Settings.pickerMode + "");
        // A panel that is GONE goes to the else branch and becomes INVISIBLE, not VISIBLE.
        if (this.settings.panelLayout.getVisibility() == View.INVISIBLE) {
            this.settings.panelLayout.setVisibility(View.VISIBLE);
        } else {
            this.settings.panelLayout.setVisibility(View.INVISIBLE);
        }
    }
}

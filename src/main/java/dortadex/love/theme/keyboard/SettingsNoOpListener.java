/*
 * Click listener tied to Settings whose onClick does nothing, so clicks on its view are ignored.
 */
package dortadex.love.theme.keyboard;

import android.view.View;

class SettingsNoOpListener implements android.view.View.OnClickListener {
    final Settings settings;

    SettingsNoOpListener(Settings settings) {
        this.settings = settings;
    }

    public void onClick(View v) {
    }
}

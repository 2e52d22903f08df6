/*
 * Each click sets the class-wide initialized flag and picker mode 1, then flips AppsColorSettings'
 * second frame between visible and invisible.
 */
package dortadex.love.theme.keyboard;

import android.util.Log;
import android.view.View;

class AppsColorToggleListener implements android.view.View.OnClickListener {
    final AppsColorSettings appsColorSettings;

    AppsColorToggleListener(AppsColorSettings settings) {
        this.appsColorSettings = settings;
    }

    public void onClick(View view) {
        // These are static fields, so every AppsColorSettings instance shares them.
        AppsColorSettings.initialized = true;
        AppsColorSettings.pickerMode = 1;
        Log.d("i is", AppsColorSettings.pickerMode + "");
        // A frame that is GONE is not INVISIBLE, so it goes to the else branch and becomes
        // INVISIBLE.
        if (this.appsColorSettings.secondFrame.getVisibility() == View.INVISIBLE) {
            this.appsColorSettings.secondFrame.setVisibility(View.VISIBLE);
        } else {
            this.appsColorSettings.secondFrame.setVisibility(View.INVISIBLE);
        }
    }
}

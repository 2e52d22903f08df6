package dortadex.love.theme.keyboard;

import android.util.Log;
import android.view.View;

class AppsColorToggleListener implements android.view.View.OnClickListener {
    final AppsColorSettings appsColorSettings;

    AppsColorToggleListener(AppsColorSettings settings) {
        this.appsColorSettings = settings;
    }

    public void onClick(View view) {
        AppsColorSettings.initialized = true;
        AppsColorSettings.pickerMode = 1;
        Log.d("i is", AppsColorSettings.pickerMode + "");
        if (this.appsColorSettings.secondFrame.getVisibility() == 4) {
            this.appsColorSettings.secondFrame.setVisibility(0);
        } else {
            this.appsColorSettings.secondFrame.setVisibility(4);
        }
    }
}

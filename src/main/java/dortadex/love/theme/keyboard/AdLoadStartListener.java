/*
 * Click handler that asks the Settings activity's interstitial ad to load a new ad request, then
 * starts MainActivity from Settings.
 */
package dortadex.love.theme.keyboard;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class AdLoadStartListener implements android.view.View.OnClickListener {
    final Settings settings;

    AdLoadStartListener(Settings settings) {
        this.settings = settings;
    }

    public void onClick(View view) {
        // Only the load is requested here; nothing in this handler shows the ad.
        this.settings.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.settings.startActivity(new Intent(this.settings, MainActivity.class));
    }
}

package dortadex.love.theme.keyboard;

import android.content.Context;

class InterstitialAdListener extends AdLoadListener {
    final AppsColorSettings owner;

    InterstitialAdListener(AppsColorSettings appsColorSettings, Context context) {
        super(context);
        this.owner = appsColorSettings;
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        // Shows the interstitial once it is loaded, unless exitCode says the screen is leaving.
        if (this.owner.interstitialAd.isLoaded() && this.owner.exitCode == 0) {
            this.owner.interstitialAd.show();
        }
    }
}

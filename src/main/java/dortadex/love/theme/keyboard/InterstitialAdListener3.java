package dortadex.love.theme.keyboard;

import android.content.Context;

class InterstitialAdListener3 extends AdLoadListener {
    final AppsGallerySettings owner;

    InterstitialAdListener3(AppsGallerySettings appsGallerySettings, Context context) {
        super(context);
        this.owner = appsGallerySettings;
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        // Shows the interstitial once it is loaded, unless exitState says the screen is leaving.
        if (this.owner.interstitial.isLoaded() && this.owner.exitState == 0) {
            this.owner.interstitial.show();
        }
    }
}

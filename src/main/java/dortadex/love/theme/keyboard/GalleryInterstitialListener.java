package dortadex.love.theme.keyboard;

import android.content.Context;

class GalleryInterstitialListener extends AdLoadListener {
    final AppsGallerySettings owner;

    GalleryInterstitialListener(AppsGallerySettings appsGallerySettings, Context context) {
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

/*
 * Ad listener for the style settings activity that shows its interstitial as soon as the ad
 * finishes loading, but only while the owner's adCounter is 0.
 */
package dortadex.love.theme.keyboard;

import android.content.Context;

class StyleAdLoadListener extends AdLoadListener {
    final AppsStyleSettings owner;

    StyleAdLoadListener(AppsStyleSettings appsStyleSettings, Context context) {
        super(context);
        this.owner = appsStyleSettings;
    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        if (this.owner.interstitialAd.isLoaded() && this.owner.adCounter == 0) {
            this.owner.interstitialAd.show();
        }
    }
}

package dortadex.love.theme.keyboard;

import android.content.Context;

class InterstitialListener extends AdLoadListener {
    final PaPatternActivity owner;

    InterstitialListener(PaPatternActivity paPatternActivity, Context context) {
        super(context);
        this.owner = paPatternActivity;
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        // Shows the interstitial once it is loaded, unless dialogState says the screen is leaving.
        if (this.owner.interstitialAd.isLoaded() && this.owner.dialogState == 0) {
            this.owner.interstitialAd.show();
        }
    }
}

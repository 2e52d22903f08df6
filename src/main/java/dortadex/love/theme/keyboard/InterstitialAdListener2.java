package dortadex.love.theme.keyboard;

import android.content.Context;

class InterstitialAdListener2 extends AdLoadListener {
    final MainActivity owner;

    InterstitialAdListener2(MainActivity mainActivity, Context context) {
        super(context);
        this.owner = mainActivity;
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        // Shows the interstitial once it is loaded.
        if (this.owner.interstitial.isLoaded()) {
            this.owner.interstitial.show();
        }
    }
}

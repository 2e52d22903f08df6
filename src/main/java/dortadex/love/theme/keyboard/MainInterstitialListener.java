/*
 * Shows MainActivity's interstitial as soon as loading finishes, after AdLoadListener's own
 * handling. isLoaded is checked before show is called.
 */
package dortadex.love.theme.keyboard;

import android.content.Context;

class MainInterstitialListener extends AdLoadListener {
    final MainActivity owner;

    MainInterstitialListener(MainActivity mainActivity, Context context) {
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

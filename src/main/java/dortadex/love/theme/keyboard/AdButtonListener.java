/*
 * Click handler for the owning activity: it asks that activity's interstitial ad to start loading
 * a new request, then opens MainActivity from it.
 */
package dortadex.love.theme.keyboard;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class AdButtonListener implements View.OnClickListener {
    final AppsColorSettings owner;

    AdButtonListener(AppsColorSettings appsColorSettings) {
        this.owner = appsColorSettings;
    }

    public void onClick(View view) {
        this.owner.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.owner.startActivity(new Intent(this.owner, MainActivity.class));
    }
}

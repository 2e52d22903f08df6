/*
 * Click handler for the style settings activity: it starts loading that activity's interstitial
 * with a new request and then opens MainActivity.
 */
package dortadex.love.theme.keyboard;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class StyleAdButtonListener implements View.OnClickListener {
    final AppsStyleSettings owner;

    StyleAdButtonListener(AppsStyleSettings appsStyleSettings) {
        this.owner = appsStyleSettings;
    }

    public void onClick(View view) {
        this.owner.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.owner.startActivity(new Intent(this.owner, MainActivity.class));
    }
}

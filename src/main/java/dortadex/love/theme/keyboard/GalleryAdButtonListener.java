/*
 * Click handler for the gallery settings activity: it starts loading that activity's interstitial
 * with a new request and then opens MainActivity.
 */
package dortadex.love.theme.keyboard;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class GalleryAdButtonListener implements View.OnClickListener {
    final AppsGallerySettings owner;

    GalleryAdButtonListener(AppsGallerySettings appsGallerySettings) {
        this.owner = appsGallerySettings;
    }

    public void onClick(View view) {
        this.owner.interstitial.loadAd(new AdRequest.Builder().build());
        this.owner.startActivity(new Intent(this.owner, MainActivity.class));
    }
}

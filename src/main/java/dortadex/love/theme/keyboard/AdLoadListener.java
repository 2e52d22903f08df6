/*
 * Ad listener whose callbacks all have empty bodies and which keeps the given context; subclasses
 * such as StyleAdLoadListener override callbacks and call through to these.
 */
package dortadex.love.theme.keyboard;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class AdLoadListener extends AdListener {
    private Context context;

    public AdLoadListener(Context context) {
        this.context = context;
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
        switch (errorCode) {
        }
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}

/*
 * Stand-in for Google Mobile Ads' AdRequest (no registry here serves the SDK; ad services are not
 * rebuilt). A request carries nothing: the stand-in ads load without a network.
 */
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

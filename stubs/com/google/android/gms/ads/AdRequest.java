// Stand-in for the ad service (Google Mobile Ads): no ad network is reached, see README.
package com.google.android.gms.ads;

/** An ad request; the stand-in carries nothing. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for the ad service (Google Mobile Ads): no ad network is reached, see README.
package com.google.android.gms.ads;

/** Ad events; every hook does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}

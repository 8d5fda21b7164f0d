/*
 * When the interstitial ad closes, calls SecondActivity's proceedWithoutAd so its flow continues.
 */
package com.belvalor.dualexposerphoto;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final SecondActivity activity;

    InterstitialAdListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.proceedWithoutAd();
    }
}

/*
 * Ad callback for the crop screen: a successful load makes the activity's adView visible, while a
 * failed load only calls the base class and leaves visibility as it was.
 */
package com.belvalor.dualexposerphoto;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class CropActivityAdListener extends AdListener {
    final CropActivity activity;
    CropActivityAdListener(CropActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}

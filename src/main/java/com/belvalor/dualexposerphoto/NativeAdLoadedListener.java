/*
 * Receives each loaded native ad for the main screen and puts it in place of the previous one. The
 * old ad is destroyed before the field is reassigned. A fresh ad_unified view is inflated and
 * filled by populateAdView, then swapped into the placeholder frame, after which the progress view
 * is hidden and the ad container shown.
 */
package com.belvalor.dualexposerphoto;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final MainActivity activity;
    NativeAdLoadedListener(MainActivity activity) { this.activity = activity; }
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The previous ad gets destroy() before its reference is overwritten.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = ad;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        activity.populateAdView(ad, adView);
        // Clears the previous ad's view so that only one ad view sits in the frame.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        activity.progressView.setVisibility(View.GONE);
        activity.adContainer.setVisibility(View.VISIBLE);
    }
}

// Stand-in for the ad service (Google Mobile Ads): no ad network is reached, see README.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/** A native ad: a headline and a video controller; destroy() lets go of both. */
public class UnifiedNativeAd {
    private String headline;
    private VideoController videoController = new VideoController();

    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public void destroy() {
        headline = null;
        videoController = null;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}

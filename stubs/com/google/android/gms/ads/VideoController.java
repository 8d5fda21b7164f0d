// Stand-in for the ad service (Google Mobile Ads): no ad network is reached, see README.
package com.google.android.gms.ads;

/** The video of a native ad. The stand-in's ads have none, so playback is over at once. */
public final class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        if (callbacks != null) {
            // Fires onVideoEnd inside the setter itself; the real controller waits until playback
            // ends.
            callbacks.onVideoEnd();
        }
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}

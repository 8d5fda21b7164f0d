/*
 * Video callback for an ad on the main screen: when playback ends it writes an ended-status
 * message into the activity's statusText view, and other video events keep the base behaviour.
 */
package com.belvalor.dualexposerphoto;

import com.google.android.gms.ads.VideoController;

class MainVideoAdListener extends VideoController.VideoLifecycleCallbacks {
    final MainActivity activity;
    MainVideoAdListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onVideoEnd() {
        // The label is updated before super.onVideoEnd() runs.
        activity.statusText.setText("Video status: Video playback has ended.");
        super.onVideoEnd();
    }
}

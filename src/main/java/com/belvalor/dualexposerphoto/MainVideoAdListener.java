package com.belvalor.dualexposerphoto;

import com.google.android.gms.ads.l.a_2;

class MainVideoAdListener extends a_2 {
    final MainActivity activity;
    MainVideoAdListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a() {
        // The label is updated before super.a() runs.
        activity.statusText.setText("Video status: Video playback has ended.");
        super.a();
    }
}

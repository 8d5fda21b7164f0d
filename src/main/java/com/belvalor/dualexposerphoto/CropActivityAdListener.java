package com.belvalor.dualexposerphoto;

import android.view.View;

import com.google.android.gms.ads.b_2;

class CropActivityAdListener extends b_2 {
    final CropActivity activity;
    CropActivityAdListener(CropActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(int errorCode) {
        super.a(errorCode);
    }
    @Override
    public void d() {
        // Superclass hook runs first; adView is then made visible.
        super.d();
        activity.adView.setVisibility(View.VISIBLE);
    }
}

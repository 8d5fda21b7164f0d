package com.belvalor.dualexposerphoto;

import android.view.View;

class CropFreeRatioClickListener implements View.OnClickListener {
    final CropActivity activity;
    CropFreeRatioClickListener(CropActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        try {
            // Only switches the fixed ratio off. Unlike the fixed-ratio listeners, setAspectRatio
            // is not called.
            activity.cropView.setFixedAspectRatio(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

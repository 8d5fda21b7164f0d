package com.belvalor.dualexposerphoto;

import android.view.View;

/**
 * Fixed ratio is enabled before setAspectRatio(1, 2) is called. Exceptions are printed, not rethrown.
 */
class CropRatio1by2Listener implements View.OnClickListener {
    final CropActivity activity;
    CropRatio1by2Listener(CropActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        try {
            activity.cropView.setFixedAspectRatio(true);
            activity.cropView.setAspectRatio(1, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

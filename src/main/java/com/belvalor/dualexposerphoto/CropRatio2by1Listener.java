package com.belvalor.dualexposerphoto;

import android.view.View;

/**
 * Fixed ratio is enabled before setAspectRatio(2, 1) is called. Exceptions are printed, not rethrown.
 */
class CropRatio2by1Listener implements View.OnClickListener {
    final CropActivity activity;
    CropRatio2by1Listener(CropActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        try {
            activity.cropView.setFixedAspectRatio(true);
            activity.cropView.setAspectRatio(2, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

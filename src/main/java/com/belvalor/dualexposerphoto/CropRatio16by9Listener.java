package com.belvalor.dualexposerphoto;

import android.view.View;

/**
 * Fixed ratio is enabled before setAspectRatio(16, 9) is called. Exceptions are printed, not rethrown.
 */
class CropRatio16by9Listener implements View.OnClickListener {
    final CropActivity activity;
    CropRatio16by9Listener(CropActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        try {
            activity.cropView.setFixedAspectRatio(true);
            activity.cropView.setAspectRatio(16, 9);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

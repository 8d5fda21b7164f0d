package com.belvalor.dualexposerphoto;

import android.view.View;

/**
 * Fixed ratio is enabled before setAspectRatio(4, 5) is called. Exceptions are printed, not rethrown.
 */
class CropRatio4by5Listener implements View.OnClickListener {
    final CropActivity activity;
    CropRatio4by5Listener(CropActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        try {
            activity.cropView.setFixedAspectRatio(true);
            activity.cropView.setAspectRatio(4, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

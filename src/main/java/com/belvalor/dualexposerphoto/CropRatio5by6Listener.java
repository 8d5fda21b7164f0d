package com.belvalor.dualexposerphoto;

import android.view.View;

/**
 * Fixed ratio is enabled before setAspectRatio(5, 6) is called. Exceptions are printed, not rethrown.
 */
class CropRatio5by6Listener implements View.OnClickListener {
    final CropActivity activity;
    CropRatio5by6Listener(CropActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        try {
            activity.cropView.setFixedAspectRatio(true);
            activity.cropView.setAspectRatio(5, 6);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

package com.belvalor.dualexposerphoto;

import android.view.View;

/**
 * Fixed ratio is enabled before setAspectRatio(9, 16) is called. Exceptions are printed, not rethrown.
 */
class CropRatio9by16Listener implements View.OnClickListener {
    final CropActivity activity;
    CropRatio9by16Listener(CropActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        try {
            activity.cropView.setFixedAspectRatio(true);
            activity.cropView.setAspectRatio(9, 16);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

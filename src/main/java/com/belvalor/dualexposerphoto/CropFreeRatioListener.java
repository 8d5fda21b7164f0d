/*
 * On click, unlocks the aspect ratio of CropActivity1's crop view so the crop box can take any
 * shape; exceptions are printed and ignored.
 */
package com.belvalor.dualexposerphoto;

import android.view.View;

class CropFreeRatioListener implements View.OnClickListener {
    final CropActivity1 activity;

    CropFreeRatioListener(CropActivity1 cropActivity1) {
        this.activity = cropActivity1;
    }

    @Override
    public void onClick(View view) {
        try {
            this.activity.cropView.setFixedAspectRatio(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * On click, locks CropActivity1's crop view to a 2:1 width-to-height ratio, turning on fixed mode
 * first; exceptions are printed and ignored.
 */
package com.belvalor.dualexposerphoto;

import android.view.View;

class CropRatio2x1Listener implements View.OnClickListener {
    final CropActivity1 activity;

    CropRatio2x1Listener(CropActivity1 cropActivity1) {
        this.activity = cropActivity1;
    }

    @Override
    public void onClick(View view) {
        try {
            this.activity.cropView.setFixedAspectRatio(true);
            this.activity.cropView.setAspectRatio(2, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

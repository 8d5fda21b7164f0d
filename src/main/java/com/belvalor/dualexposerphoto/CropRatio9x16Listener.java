/*
 * On click, locks CropActivity1's crop view to a 9:16 width-to-height ratio, turning on fixed mode
 * first; exceptions are printed and ignored.
 */
package com.belvalor.dualexposerphoto;

import android.view.View;

class CropRatio9x16Listener implements View.OnClickListener {
    final CropActivity1 activity;

    CropRatio9x16Listener(CropActivity1 cropActivity1) {
        this.activity = cropActivity1;
    }

    @Override
    public void onClick(View view) {
        try {
            this.activity.cropView.setFixedAspectRatio(true);
            this.activity.cropView.setAspectRatio(9, 16);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

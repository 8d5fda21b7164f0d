/*
 * Click handler that takes the current crop from the activity's crop view, keeps it both on the
 * activity and in AppConfig.croppedBitmap, and opens SecondActivity.
 */
package com.belvalor.dualexposerphoto;

import android.content.Intent;
import android.view.View;

class CropDoneClickListener2 implements View.OnClickListener {
    final CropActivity activity;
    CropDoneClickListener2(CropActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        try {
            // If this throws, nothing is stored and SecondActivity is not started.
            activity.croppedImage = activity.cropView.getCroppedImage();
            Intent c = new Intent(activity.getApplicationContext(), SecondActivity.class);
            // Stored before startActivity so the bitmap is already in place when the next screen
            // starts.
            AppConfig.croppedBitmap = activity.croppedImage;
            activity.startActivity(c);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}

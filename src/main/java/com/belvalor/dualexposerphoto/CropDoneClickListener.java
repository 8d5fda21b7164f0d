package com.belvalor.dualexposerphoto;

import android.content.Intent;
import android.view.View;

class CropDoneClickListener implements View.OnClickListener {
    final CropActivity1 activity;

    CropDoneClickListener(CropActivity1 cropActivity1) {
        this.activity = cropActivity1;
    }

    @Override
    public void onClick(View view) {
        try {
            // The cropped bitmap is stored both on the activity and in static
            // AppConfig.croppedOverlay. Both are set before SecondActivity starts.
            this.activity.croppedImage = this.activity.cropView.getCroppedImage();
            Intent intent = new Intent(this.activity.getApplicationContext(), SecondActivity.class);
            AppConfig.croppedOverlay = this.activity.croppedImage;
            this.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package com.belvalor.dualexposerphoto;

import android.content.Intent;
import android.view.View;

class PickImageClickListener implements View.OnClickListener {
    final SecondActivity activity;

    PickImageClickListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            // 8 is View.GONE. The galleries are hidden before the picker opens.
            this.activity.galaxyGallery.setVisibility(8);
            this.activity.filterGallery.setVisibility(8);
            this.activity.opacitySeekBar.setVisibility(8);
            this.activity.waterGallery.setVisibility(8);
            this.activity.textureGallery.setVisibility(8);
            this.activity.cityGallery.setVisibility(8);
            this.activity.natureGallery.setVisibility(8);
            this.activity.animalGallery.setVisibility(8);
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // The chooser lists apps that can return any image type. The result comes back to
            // SecondActivity with pickRequestCode.
            this.activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), this.activity.pickRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

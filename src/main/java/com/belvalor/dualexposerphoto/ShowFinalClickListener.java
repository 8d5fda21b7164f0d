package com.belvalor.dualexposerphoto;

import android.content.Intent;
import android.view.View;

class ShowFinalClickListener implements View.OnClickListener {
    final SecondActivity activity;

    ShowFinalClickListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        // 8 is View.GONE. Every panel and both seek bars are hidden after getPreview runs.
        this.activity.stickerLayout.getPreview();
        this.activity.galaxyGallery.setVisibility(8);
        this.activity.filterGallery.setVisibility(8);
        this.activity.opacitySeekBar.setVisibility(8);
        this.activity.waterGallery.setVisibility(8);
        this.activity.textureGallery.setVisibility(8);
        this.activity.cityGallery.setVisibility(8);
        this.activity.natureGallery.setVisibility(8);
        this.activity.animalGallery.setVisibility(8);
        this.activity.overlaySeekBar.setVisibility(8);
        try {
            // The doneLayout drawing cache goes to FinalActivity through static
            // AppConfig.blendBitmapB, not the Intent. It is set before startActivity.
            this.activity.doneLayout.setDrawingCacheEnabled(true);
            AppConfig.blendBitmapB = this.activity.doneLayout.getDrawingCache();
            Intent intent = new Intent(this.activity.getApplicationContext(), FinalActivity.class);
            this.activity.startActivity(intent);
            // Runs after FinalActivity has already been started.
            this.activity.showAdOrProceed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

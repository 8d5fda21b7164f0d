/*
 * On click, renders the sticker layout preview, hides every gallery and both seek bars, snapshots
 * doneLayout into the static AppConfig.blendBitmapB, opens FinalActivity and then calls
 * showAdOrProceed.
 */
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
        // Every panel and both seek bars are hidden after getPreview runs.
        this.activity.stickerLayout.getPreview();
        this.activity.galaxyGallery.setVisibility(View.GONE);
        this.activity.filterGallery.setVisibility(View.GONE);
        this.activity.opacitySeekBar.setVisibility(View.GONE);
        this.activity.waterGallery.setVisibility(View.GONE);
        this.activity.textureGallery.setVisibility(View.GONE);
        this.activity.cityGallery.setVisibility(View.GONE);
        this.activity.natureGallery.setVisibility(View.GONE);
        this.activity.animalGallery.setVisibility(View.GONE);
        this.activity.overlaySeekBar.setVisibility(View.GONE);
        // getPreview and the visibility changes sit outside this try, so a failure there ends the
        // click before FinalActivity starts.
        try {
            this.activity.doneLayout.setDrawingCacheEnabled(true);
            // The drawing cache is enabled just before it is read. The bitmap travels through the
            // static field rather than the intent, so it is set before startActivity.
            AppConfig.blendBitmapB = this.activity.doneLayout.getDrawingCache();
            Intent intent = new Intent(this.activity.getApplicationContext(), FinalActivity.class);
            this.activity.startActivity(intent);
            this.activity.showAdOrProceed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

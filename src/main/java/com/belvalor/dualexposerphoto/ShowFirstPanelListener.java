package com.belvalor.dualexposerphoto;

import android.view.View;

class ShowFirstPanelListener implements View.OnClickListener {
    final SecondActivity activity;

    ShowFirstPanelListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        // 0 is VISIBLE and 8 is GONE. This shows the filter gallery with the opacity bar and hides
        // the galaxy, water and texture galleries.
        this.activity.overlaySeekBar.setVisibility(8);
        this.activity.filterGallery.setVisibility(0);
        this.activity.galaxyGallery.setVisibility(8);
        this.activity.opacitySeekBar.setVisibility(0);
        this.activity.waterGallery.setVisibility(8);
        this.activity.textureGallery.setVisibility(8);
    }
}

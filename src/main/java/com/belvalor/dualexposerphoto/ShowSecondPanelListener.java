package com.belvalor.dualexposerphoto;

import android.view.View;

class ShowSecondPanelListener implements View.OnClickListener {
    final SecondActivity activity;

    ShowSecondPanelListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        // 0 is VISIBLE and 8 is GONE. This shows the galaxy gallery with the opacity bar and hides
        // the filter, water and texture galleries.
        this.activity.overlaySeekBar.setVisibility(8);
        this.activity.galaxyGallery.setVisibility(0);
        this.activity.filterGallery.setVisibility(8);
        this.activity.opacitySeekBar.setVisibility(0);
        this.activity.waterGallery.setVisibility(8);
        this.activity.textureGallery.setVisibility(8);
    }
}

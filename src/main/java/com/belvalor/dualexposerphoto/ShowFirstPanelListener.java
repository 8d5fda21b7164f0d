package com.belvalor.dualexposerphoto;

import android.view.View;

class ShowFirstPanelListener implements View.OnClickListener {
    final SecondActivity activity;

    ShowFirstPanelListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        // Shows the filter gallery with the opacity bar and hides
        // the galaxy, water and texture galleries.
        this.activity.overlaySeekBar.setVisibility(View.GONE);
        this.activity.filterGallery.setVisibility(View.VISIBLE);
        this.activity.galaxyGallery.setVisibility(View.GONE);
        this.activity.opacitySeekBar.setVisibility(View.VISIBLE);
        this.activity.waterGallery.setVisibility(View.GONE);
        this.activity.textureGallery.setVisibility(View.GONE);
    }
}

package com.belvalor.dualexposerphoto;

import android.view.View;

class ShowSecondPanelListener implements View.OnClickListener {
    final SecondActivity activity;

    ShowSecondPanelListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        // Shows the galaxy gallery with the opacity bar and hides
        // the filter, water and texture galleries.
        this.activity.overlaySeekBar.setVisibility(View.GONE);
        this.activity.galaxyGallery.setVisibility(View.VISIBLE);
        this.activity.filterGallery.setVisibility(View.GONE);
        this.activity.opacitySeekBar.setVisibility(View.VISIBLE);
        this.activity.waterGallery.setVisibility(View.GONE);
        this.activity.textureGallery.setVisibility(View.GONE);
    }
}

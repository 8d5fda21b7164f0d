package com.belvalor.dualexposerphoto;

import android.view.View;

class ShowFourthPanelListener implements View.OnClickListener {
    final SecondActivity activity;

    ShowFourthPanelListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        // 0 is VISIBLE and 8 is GONE. This shows the texture gallery with the opacity bar, hides
        // water, galaxy and filter, and leaves city, nature and animal unchanged.
        this.activity.overlaySeekBar.setVisibility(8);
        this.activity.galaxyGallery.setVisibility(8);
        this.activity.filterGallery.setVisibility(8);
        this.activity.opacitySeekBar.setVisibility(0);
        this.activity.waterGallery.setVisibility(8);
        this.activity.textureGallery.setVisibility(0);
    }
}

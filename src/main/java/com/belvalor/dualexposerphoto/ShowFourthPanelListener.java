package com.belvalor.dualexposerphoto;

import android.view.View;

class ShowFourthPanelListener implements View.OnClickListener {
    final SecondActivity activity;

    ShowFourthPanelListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        // Shows the texture gallery with the opacity bar, hides
        // water, galaxy and filter, and leaves city, nature and animal unchanged.
        this.activity.overlaySeekBar.setVisibility(View.GONE);
        this.activity.galaxyGallery.setVisibility(View.GONE);
        this.activity.filterGallery.setVisibility(View.GONE);
        this.activity.opacitySeekBar.setVisibility(View.VISIBLE);
        this.activity.waterGallery.setVisibility(View.GONE);
        this.activity.textureGallery.setVisibility(View.VISIBLE);
    }
}

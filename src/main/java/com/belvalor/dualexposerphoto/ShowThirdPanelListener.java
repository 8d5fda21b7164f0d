package com.belvalor.dualexposerphoto;

import android.view.View;

class ShowThirdPanelListener implements View.OnClickListener {
    final SecondActivity activity;

    ShowThirdPanelListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        // 0 is VISIBLE and 8 is GONE. This shows the water gallery with the opacity bar, hides
        // galaxy, filter and texture, and leaves city, nature and animal unchanged.
        this.activity.overlaySeekBar.setVisibility(8);
        this.activity.galaxyGallery.setVisibility(8);
        this.activity.filterGallery.setVisibility(8);
        this.activity.opacitySeekBar.setVisibility(0);
        this.activity.waterGallery.setVisibility(0);
        this.activity.textureGallery.setVisibility(8);
    }
}

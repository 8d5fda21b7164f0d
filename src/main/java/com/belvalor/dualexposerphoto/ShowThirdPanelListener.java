package com.belvalor.dualexposerphoto;

import android.view.View;

class ShowThirdPanelListener implements View.OnClickListener {
    final SecondActivity activity;

    ShowThirdPanelListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        // Shows the water gallery with the opacity bar, hides
        // galaxy, filter and texture, and leaves city, nature and animal unchanged.
        this.activity.overlaySeekBar.setVisibility(View.GONE);
        this.activity.galaxyGallery.setVisibility(View.GONE);
        this.activity.filterGallery.setVisibility(View.GONE);
        this.activity.opacitySeekBar.setVisibility(View.VISIBLE);
        this.activity.waterGallery.setVisibility(View.VISIBLE);
        this.activity.textureGallery.setVisibility(View.GONE);
    }
}

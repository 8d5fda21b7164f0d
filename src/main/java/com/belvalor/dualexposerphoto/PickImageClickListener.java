/*
 * On click, hides SecondActivity's effect galleries and its opacity bar, then opens a system
 * chooser for picking any image.
 */
package com.belvalor.dualexposerphoto;

import android.content.Intent;
import android.view.View;

class PickImageClickListener implements View.OnClickListener {
    final SecondActivity activity;

    PickImageClickListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The galleries are hidden before the picker opens.
            this.activity.galaxyGallery.setVisibility(View.GONE);
            this.activity.filterGallery.setVisibility(View.GONE);
            // Only opacitySeekBar is hidden here; overlaySeekBar keeps its current visibility.
            this.activity.opacitySeekBar.setVisibility(View.GONE);
            this.activity.waterGallery.setVisibility(View.GONE);
            this.activity.textureGallery.setVisibility(View.GONE);
            this.activity.cityGallery.setVisibility(View.GONE);
            this.activity.natureGallery.setVisibility(View.GONE);
            this.activity.animalGallery.setVisibility(View.GONE);
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // The chooser wraps ACTION_GET_CONTENT, and the pick returns to SecondActivity's
            // onActivityResult under pickRequestCode.
            this.activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), this.activity.pickRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

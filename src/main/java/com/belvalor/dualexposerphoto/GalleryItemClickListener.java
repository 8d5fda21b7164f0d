/*
 * Puts the tapped gallery image onto the editor's overlay view; one instance serves the galaxy,
 * filter and water galleries.
 */
package com.belvalor.dualexposerphoto;

import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final SecondActivity activity;

    GalleryItemClickListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position is zero-based: tapping 19 in the filter gallery shows filter_00020. An item
        // that is not an Integer throws ClassCastException, which is printed and leaves the
        // overlay as it was.
        try {
            // The adapter's item is the drawable id; it goes on top of the photo.
            this.activity.overlayImage.setImageResource((Integer) parent.getItemAtPosition(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

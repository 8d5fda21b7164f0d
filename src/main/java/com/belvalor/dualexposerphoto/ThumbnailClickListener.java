/*
 * Opens the tapped saved image in Fullview_Activity. It first stores the path in
 * AppConfig.imagePath, which that screen reads in onCreate, and then calls the grid's
 * showAdOrProceed.
 */
package com.belvalor.dualexposerphoto;

import android.content.Intent;
import android.view.View;

class ThumbnailClickListener implements View.OnClickListener {
    final Gridview_Folder_Activity.GridAdapter adapter;

    ThumbnailClickListener(Gridview_Folder_Activity.GridAdapter gridAdapter) {
        this.adapter = gridAdapter;
    }

    @Override
    public void onClick(View view) {
        try {
            // GridAdapter gives each thumbnail its position as id; its context is the grid screen.
            Gridview_Folder_Activity activity = (Gridview_Folder_Activity) view.getContext();
            // In the grid test, position 1 gives the second saved path, ending in two.jpg. A bad
            // cast or a bad index throws before the start, so the exception is printed and nothing
            // opens.
            AppConfig.imagePath = activity.imagePaths[view.getId()];
            activity.startActivity(new Intent(activity.getApplicationContext(), Fullview_Activity.class));
            activity.showAdOrProceed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Moves from the main screen to the folder grid screen, then finishes the main activity so it does
 * not stay in the back stack.
 */
package com.belvalor.dualexposerphoto;

import android.content.Intent;
import android.view.View;

class MainToGridviewClickListener implements View.OnClickListener {
    final MainActivity activity;
    MainToGridviewClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View arg0) {
        try {
            Intent intentf = new Intent(activity.getApplicationContext(), Gridview_Folder_Activity.class);
            // If a grid instance already runs in this task, the activities above it are closed
            // rather than a second instance being stacked on top.
            intentf.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intentf);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

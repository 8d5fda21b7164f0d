/*
 * Opens the editor, SecondActivity, from the home start button. The intent carries no extras, so
 * the editor takes its starting images from AppConfig alone; a failure to start is printed, not
 * shown.
 */
package com.belvalor.dualexposerphoto;

import android.content.Intent;
import android.view.View;

class MainToSecondClickListener implements View.OnClickListener {
    final MainActivity activity;
    MainToSecondClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View arg0) {
        try {
            activity.startActivity(new Intent(activity.getApplicationContext(), SecondActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Click handler on the main screen that asks the activity to refreshAd(); any exception from that
 * call is printed and the click otherwise has no effect.
 */
package com.belvalor.dualexposerphoto;

import android.view.View;

class MainActivityClickListener implements View.OnClickListener {
    final MainActivity activity;
    MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View arg) {
        try {
            activity.refreshAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

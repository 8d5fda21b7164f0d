/*
 * Ad callback for the folder grid screen: a successful load makes the activity's adView visible,
 * while a failed load only calls the base class and leaves visibility unchanged.
 */
package com.belvalor.dualexposerphoto;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class GridviewFolderAdListener extends AdListener {
    final Gridview_Folder_Activity activity;
    GridviewFolderAdListener(Gridview_Folder_Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}

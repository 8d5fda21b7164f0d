/*
 * Ad callback that resumes the folder grid screen's flow by calling proceedAfterAd() when the ad
 * is closed; no other ad events are overridden.
 */
package com.belvalor.dualexposerphoto;

import com.google.android.gms.ads.AdListener;

class GridviewFolderLoadListener extends AdListener {
    final Gridview_Folder_Activity activity;
    GridviewFolderLoadListener(Gridview_Folder_Activity activity) {
        this.activity = activity;
    }
    /**
     * super.onAdClosed() is not called; only proceedAfterAd() runs.
     */
    @Override
    public void onAdClosed() {
        activity.proceedAfterAd();
    }
}

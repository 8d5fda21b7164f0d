package com.belvalor.dualexposerphoto;

import com.google.android.gms.ads.b_2;

class GridviewFolderLoadListener extends b_2 {
    final Gridview_Folder_Activity activity;
    GridviewFolderLoadListener(Gridview_Folder_Activity activity) {
        this.activity = activity;
    }
    /**
     * super.a() is not called; only proceedAfterAd() runs.
     */
    @Override
    public void a() {
        activity.proceedAfterAd();
    }
}

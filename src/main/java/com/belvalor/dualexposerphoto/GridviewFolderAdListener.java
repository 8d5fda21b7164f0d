package com.belvalor.dualexposerphoto;

import android.view.View;

import com.google.android.gms.ads.b_2;

class GridviewFolderAdListener extends b_2 {
    final Gridview_Folder_Activity activity;
    GridviewFolderAdListener(Gridview_Folder_Activity activity) {
        this.activity = activity;
    }
    /**
     * Adds nothing beyond super, so adView visibility is left unchanged here.
     */
    @Override
    public void a(int errorCode) {
        super.a(errorCode);
    }
    @Override
    public void d() {
        super.d();
        // Runs after the superclass hook.
        activity.adView.setVisibility(View.VISIBLE);
    }
}

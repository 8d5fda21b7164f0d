/*
 * Opens AppConfig.playStoreUrl with ACTION_VIEW; if no app handles the intent, a long toast is
 * shown, and any other exception is only printed.
 */
package com.belvalor.dualexposerphoto;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MarketLinkClickListener implements View.OnClickListener {
    final MainActivity activity;
    MarketLinkClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        String url = "";
        try {
            url = AppConfig.playStoreUrl;
            Uri uri = Uri.parse(url);
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            try {
                // ActivityNotFoundException is caught here, inside the outer try, so the
                // no-handler case gets the toast rather than reaching printStackTrace.
                activity.startActivity(i);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity.getApplicationContext(), " unable to find market app",
                        Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

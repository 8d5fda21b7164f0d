/*
 * Opens a fixed document link with ACTION_VIEW. If no app can handle the intent, a long toast is
 * shown, using the same market-app wording as the store-link listener; any other exception is only
 * printed.
 */
package com.belvalor.dualexposerphoto;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class DocumentLinkClickListener implements View.OnClickListener {
    final MainActivity activity;
    DocumentLinkClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        String url = "";
        try {
            url = "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing";
            Uri uri = Uri.parse(url);
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            try {
                // The inner catch turns the no-handler case into a toast; anything else thrown
                // here falls to the outer catch.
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

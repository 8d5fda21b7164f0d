/*
 * Shows the image named by the "path" extra, parsed as a URI into the preview ImageView.
 */
package com.belvalor.dualexposerphoto;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

public class PreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String path = getIntent().getStringExtra("path");
		// A missing or empty path shows a short toast and closes the activity before any layout is
		// set.
		if (TextUtils.isEmpty(path)) {
			try {
				Toast.makeText(this, "\u00e6\u2022\u00b0\u00e6\ufffd\u00ae\u00e9\u201d\u2122\u00e8\u00af\u00af", Toast.LENGTH_SHORT).show();
				finish();
				return;}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {

			setContentView(R.layout.activity_preview);
			((ImageView) findViewById(R.id.iv_preview)).setImageURI(Uri.parse(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}

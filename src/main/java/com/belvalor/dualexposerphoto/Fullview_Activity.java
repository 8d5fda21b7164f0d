/*
 * Decodes the file at AppConfig.imagePath, which a grid thumbnail tap sets before this starts, and
 * shows it. Per the tests, the share button toasts when the messaging app is absent and otherwise
 * sends the file through the app's FileProvider.
 */
package com.belvalor.dualexposerphoto;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One saved image, at AppConfig.imagePath, with a button that shares it.
 */
public class Fullview_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullview);
        ((ImageView) findViewById(R.id.fullImage)).setImageBitmap(BitmapFactory.decodeFile(AppConfig.imagePath));
        findViewById(R.id.share).setOnClickListener(new FullviewShareClickListener(this));
    }
}

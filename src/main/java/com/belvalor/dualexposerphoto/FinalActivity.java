/*
 * Puts AppConfig.blendBitmapB into an ImageView built in code, with no layout file, as the whole
 * content; the field must be set before this starts, as the editor's done does.
 */
package com.belvalor.dualexposerphoto;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the finished blend, AppConfig.blendBitmapB, while it is being saved.
 */
public class FinalActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(AppConfig.blendBitmapB);
        setContentView(imageView);
    }
}

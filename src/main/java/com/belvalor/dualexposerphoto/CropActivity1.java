/*
 * Works like CropActivity but crops AppConfig.pickedOverlay, uses its own layout with "x" ids,
 * offers eight fixed ratios (no 4:5, 4:7 or 5:3) and shows no ad. The tests show done putting the
 * crop in AppConfig.croppedOverlay and opening SecondActivity. The editor then shows the crop over
 * the photo and reveals the overlay seek bar.
 */
package com.belvalor.dualexposerphoto;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.edmodo.cropper.CropImageView;

/**
 * Crops a later photo, AppConfig.pickedOverlay; done hands the crop to the editor as its overlay.
 */
public class CropActivity1 extends AppCompatActivity {
    CropImageView cropView;
    Bitmap croppedImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop1);
        cropView = findViewById(R.id.cropView);
        // Set before the first layout: the crop window is sized when the view gets its size.
        cropView.setImageBitmap(AppConfig.pickedOverlay);
        // With a 400x300 test photo, 1x2 gives a crop half as wide as it is tall and 16x9 about
        // 1.78, within 0.05; free gives back 4:3.
        findViewById(R.id.ratio1x1).setOnClickListener(new CropRatio1x1Listener(this));
        findViewById(R.id.ratio1x2).setOnClickListener(new CropRatio1x2Listener(this));
        findViewById(R.id.ratio2x1).setOnClickListener(new CropRatio2x1Listener(this));
        findViewById(R.id.ratio5x4).setOnClickListener(new CropRatio5x4Listener(this));
        findViewById(R.id.ratio5x6).setOnClickListener(new CropRatio5x6Listener(this));
        findViewById(R.id.ratio5x7).setOnClickListener(new CropRatio5x7Listener(this));
        findViewById(R.id.ratio9x16).setOnClickListener(new CropRatio9x16Listener(this));
        findViewById(R.id.ratio16x9).setOnClickListener(new CropRatio16x9Listener(this));
        findViewById(R.id.free).setOnClickListener(new CropFreeRatioListener(this));
        findViewById(R.id.done).setOnClickListener(new CropDoneClickListener(this));
    }
}

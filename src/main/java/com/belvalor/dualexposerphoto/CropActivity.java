/*
 * Shows AppConfig.pickedPhoto in a crop view with fixed-ratio buttons, a free-ratio button, a done
 * button and a banner ad. Each button gets a listener that holds this activity, so the listeners
 * reach cropView and croppedImage through it. The tests show done storing the crop both in
 * croppedImage and in AppConfig.croppedBitmap, as the same object, and then opening the editor,
 * SecondActivity, which reads that static field.
 */
package com.belvalor.dualexposerphoto;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Crops the first photo, AppConfig.pickedPhoto; done hands the crop to the editor.
 */
public class CropActivity extends AppCompatActivity {
    CropImageView cropView;
    /**
     * The last crop made by done; the tests find it to be the very bitmap put in
     * AppConfig.croppedBitmap, so a change to one shows in the other.
     */
    Bitmap croppedImage;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        cropView = findViewById(R.id.cropView);
        // Set before the first layout: the crop window is sized when the view gets its size.
        cropView.setImageBitmap(AppConfig.pickedPhoto);
        // On a 400x300 test photo, a ratio button followed by done gives a crop of that shape
        // within 0.05: 1:1 here, and about 1.78 for 16by9.
        findViewById(R.id.ratio1by1).setOnClickListener(new CropRatio1by1Listener(this));
        findViewById(R.id.ratio1by2).setOnClickListener(new CropRatio1by2Listener(this));
        findViewById(R.id.ratio2by1).setOnClickListener(new CropRatio2by1Listener(this));
        findViewById(R.id.ratio4by5).setOnClickListener(new CropRatio4by5Listener(this));
        findViewById(R.id.ratio4by7).setOnClickListener(new CropRatio4by7Listener(this));
        findViewById(R.id.ratio5by3).setOnClickListener(new CropRatio5by3Listener(this));
        findViewById(R.id.ratio5by4).setOnClickListener(new CropRatio5by4Listener(this));
        findViewById(R.id.ratio5by6).setOnClickListener(new CropRatio5by6Listener(this));
        findViewById(R.id.ratio5by7).setOnClickListener(new CropRatio5by7Listener(this));
        findViewById(R.id.ratio9by16).setOnClickListener(new CropRatio9by16Listener(this));
        findViewById(R.id.ratio16by9).setOnClickListener(new CropRatio16by9Listener(this));
        // Free drops the fixed ratio; in the tests the 400x300 photo then crops to its own 4:3
        // shape, even right after a 16:9 crop.
        findViewById(R.id.free).setOnClickListener(new CropFreeRatioClickListener(this));
        findViewById(R.id.done).setOnClickListener(new CropDoneClickListener2(this));

        // The test finds this banner visible once the main looper has run its queued work.
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new CropActivityAdListener(this));
    }
}

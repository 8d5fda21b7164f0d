/*
 * onCreate shows AppConfig.croppedBitmap as the photo and, when it is set,
 * AppConfig.croppedOverlay on overlayImage, wires galleries, seek bars and panel buttons, and
 * starts loading an interstitial. The pick button comes back through onActivityResult, which
 * decodes the chosen image and sends it to a crop screen. Done goes through
 * ShowFinalClickListener; showAdOrProceed shows the interstitial when it is ready and otherwise
 * calls proceedWithoutAd, which writes AppConfig.blendBitmapB off the main thread and reports to
 * CompressResultCallback on the main looper. Images pass between screens through static AppConfig
 * fields, not intents.
 */
package com.belvalor.dualexposerphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * The editor: the cropped photo with an overlay (a second photo or a gallery image) whose opacity
 * the seek bars set. Done saves the blend under Pictures/<AppConfig.appName>/.
 */
public class SecondActivity extends AppCompatActivity {
    /**
     * The pick flow must use this request code; onActivityResult ignores any other code and any
     * result other than RESULT_OK.
     */
    final int pickRequestCode = 1;
    /**
     * Its width is the width of the saved blend, as the done test checks.
     */
    View doneLayout;
    StickerLayout stickerLayout;
    /**
     * Target of gallery taps and of both seek bars; the bars set its image alpha directly, so a
     * progress of 40 means alpha 40 out of 255.
     */
    ImageView overlayImage;
    /**
     * Shown with each panel; the tests see every panel button make it visible and hide
     * overlaySeekBar.
     */
    SeekBar opacitySeekBar;
    /**
     * Becomes visible in onCreate only when a cropped overlay exists; panel buttons hide it again.
     */
    SeekBar overlaySeekBar;
    Gallery galaxyGallery;
    Gallery filterGallery;
    Gallery waterGallery;
    Gallery textureGallery;
    Gallery cityGallery;
    Gallery natureGallery;
    Gallery animalGallery;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        doneLayout = findViewById(R.id.doneLayout);
        stickerLayout = findViewById(R.id.stickerLayout);
        overlayImage = findViewById(R.id.overlayImage);
        opacitySeekBar = findViewById(R.id.opacitySeekBar);
        overlaySeekBar = findViewById(R.id.overlaySeekBar);
        galaxyGallery = findViewById(R.id.galaxyGallery);
        filterGallery = findViewById(R.id.filterGallery);
        waterGallery = findViewById(R.id.waterGallery);
        textureGallery = findViewById(R.id.textureGallery);
        cityGallery = findViewById(R.id.cityGallery);
        natureGallery = findViewById(R.id.natureGallery);
        animalGallery = findViewById(R.id.animalGallery);

        ((ImageView) findViewById(R.id.photoImage)).setImageBitmap(AppConfig.croppedBitmap);
        // Null on a first visit, so the overlay bar keeps the visibility from the layout, which
        // the tests find GONE.
        if (AppConfig.croppedOverlay != null) {
            overlayImage.setImageBitmap(AppConfig.croppedOverlay);
            overlaySeekBar.setVisibility(View.VISIBLE);
        }
        // The galaxy gallery uses the adapter's own image set; filter and water pass their lists
        // from AppConfig.
        galaxyGallery.setAdapter(new GalleryImageAdapter(this));
        filterGallery.setAdapter(new GalleryImageAdapter(this, AppConfig.filterImages));
        waterGallery.setAdapter(new GalleryImageAdapter(this, AppConfig.waterImages));
        // One shared listener reads the item from whichever gallery was tapped, so it needs no
        // state per gallery.
        GalleryItemClickListener galleryItemClickListener = new GalleryItemClickListener(this);
        galaxyGallery.setOnItemClickListener(galleryItemClickListener);
        filterGallery.setOnItemClickListener(galleryItemClickListener);
        waterGallery.setOnItemClickListener(galleryItemClickListener);
        opacitySeekBar.setOnSeekBarChangeListener(new FirstOpacityListener(this));
        overlaySeekBar.setOnSeekBarChangeListener(new SecondOpacityListener(this));

        findViewById(R.id.pick).setOnClickListener(new PickImageClickListener(this));
        findViewById(R.id.filter).setOnClickListener(new ShowFirstPanelListener(this));
        findViewById(R.id.galaxy).setOnClickListener(new ShowSecondPanelListener(this));
        findViewById(R.id.water).setOnClickListener(new ShowThirdPanelListener(this));
        findViewById(R.id.texture).setOnClickListener(new ShowFourthPanelListener(this));
        findViewById(R.id.done).setOnClickListener(new ShowFinalClickListener(this));

        // Loaded at creation so that it may be ready by the time done is tapped.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The first photo goes to CropActivity; once one is cropped, the next goes to CropActivity1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pickRequestCode && resultCode == RESULT_OK) {
            try {
                // Content URI from the picker; a null data intent or an unreadable stream throws
                // here, the exception is printed, and no crop screen opens.
                InputStream in = getContentResolver().openInputStream(data.getData());
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                Intent intent;
                // Example: on the first pick croppedBitmap is null, so the image becomes
                // pickedPhoto and goes to CropActivity; once a crop has set croppedBitmap, the
                // next pick becomes pickedOverlay and goes to CropActivity1.
                if (AppConfig.croppedBitmap == null) {
                    AppConfig.pickedPhoto = bitmap;
                    intent = new Intent(getApplicationContext(), CropActivity.class);
                } else {
                    AppConfig.pickedOverlay = bitmap;
                    intent = new Intent(getApplicationContext(), CropActivity1.class);
                }
                // The crop screen's done then opens a new SecondActivity, which reads the updated
                // AppConfig fields in its onCreate.
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When the interstitial is loaded it is shown and this method starts no save; otherwise the
     * save starts right away.
     */
    final void showAdOrProceed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            proceedWithoutAd();
        }
    }

    /**
     * Saves AppConfig.blendBitmapB as a JPEG on a worker thread; CompressResultCallback gets
     * what 1 with the path, or what 0 when the save failed.
     */
    final void proceedWithoutAd() {
        // Read once on the main thread, so a later change to the static field does not affect this
        // save.
        final Bitmap bitmap = AppConfig.blendBitmapB;
        // Bound to the main looper, so CompressResultCallback runs on the UI thread, where it can
        // toast or start activities.
        final Handler handler = new Handler(Looper.getMainLooper(), new CompressResultCallback(this));
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starts as what 0 with no path and stays that way if any step below throws; for
                // example, a null blend makes compress throw, which gives the failure toast the
                // test expects.
                Message message = handler.obtainMessage(0);
                try {
                    File folder = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES), AppConfig.appName);
                    // The result is ignored; if the folder cannot be made, the FileOutputStream
                    // below throws and the message stays at 0.
                    folder.mkdirs();
                    // The name is IMG_ followed by the current time in milliseconds.
                    File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
                    FileOutputStream out = new FileOutputStream(file);
                    // Quality is 100 of 100; the stream is closed before the scan so that the
                    // scanner sees the whole file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                    // Asks the media scanner to index the new file, so it shows up in the media
                    // store that the my-work grid queries in its test.
                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getPath()}, null, null);
                    message.what = 1;
                    message.obj = file.getPath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sent in every case, so the callback always hears back exactly once per save.
                handler.sendMessage(message);
            }
        }).start();
    }
}

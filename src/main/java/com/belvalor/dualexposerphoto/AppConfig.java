/*
 * Holds process-wide static state shared between screens: bitmaps handed from one activity to the
 * next, fixed strings used for sharing and store links, a font, and arrays of drawable ids for the
 * pickers. Nothing here synchronizes or clears these fields, so each value lasts until something
 * overwrites it or the process ends.
 */
package com.belvalor.dualexposerphoto;

import android.graphics.Bitmap;
import android.graphics.Typeface;

public class AppConfig {
    /**
     * Static bitmap references keep their pixel memory alive until they are overwritten or set to
     * null.
     */
    public static Bitmap pickedPhoto;
    /**
     * Set by CropDoneClickListener2 just before SecondActivity is started.
     */
    public static Bitmap croppedBitmap;
    public static Bitmap pickedOverlay;

    public static Bitmap croppedOverlay;
    public static Bitmap bitmapFive;
    public static String supportEmail = "contact@mail.example";
    public static String appName = "Dual Exposure Photo Blender";
    public static String exposureLabel = "Exposure";
    /**
     * Absolute file path that the full-view share listener turns into a content URI; if it is
     * still null when sharing, new File throws NullPointerException.
     */
    public static String imagePath;
    public static String shareText = "Hey! Check Out Dual Exposer Photo Editor; Creating double or multi exposure images by blending or mixing photos..";
    /**
     * Used as the target of the store-link button and also appended to shareText, after one space,
     * in the share intent's text.
     */
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.exposureblend";

    /**
     * Protected rather than public, so only this package and subclasses of AppConfig can reach
     * these two fields.
     */
    protected static Bitmap blendBitmapA;
    protected static Bitmap blendBitmapB;
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
    public static String fontFileName = "font3.ttf";
    public static Typeface font;

    /**
     * Twenty drawable ids; an adapter position indexes straight into this array, so reordering it
     * changes which image each position shows.
     */
    public static int[] filterImages = {R.drawable.filter_00001, R.drawable.filter_00002, R.drawable.filter_00003,
            R.drawable.filter_00004, R.drawable.filter_00005, R.drawable.filter_00006,
            R.drawable.filter_00007, R.drawable.filter_00008, R.drawable.filter_00009,
            R.drawable.filter_00010, R.drawable.filter_00011, R.drawable.filter_00012,
            R.drawable.filter_00013, R.drawable.filter_00014, R.drawable.filter_00015,
            R.drawable.filter_00016, R.drawable.filter_00017, R.drawable.filter_00018,
            R.drawable.filter_00019, R.drawable.filter_00020};
    public static int[] waterImages = {R.drawable.water_1, R.drawable.water_2,
            R.drawable.water_3, R.drawable.water_4, R.drawable.water_5,
            R.drawable.water_6};
    /**
     * Default list for GalleryImageAdapter's one-argument constructor; with six entries, a gallery
     * built from it reports getCount() of 6.
     */
    public static int[] galaxyImages = {R.drawable.galaxy_1, R.drawable.galaxy_2,
            R.drawable.galaxy_3, R.drawable.galaxy_4, R.drawable.galaxy_5, R.drawable.galaxy_6};
}

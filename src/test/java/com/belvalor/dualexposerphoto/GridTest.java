/*
 * Robolectric tests for the my-work grid and the full view. A fake media store supplies image
 * paths; the grid must list only the images in the app's Pictures folder, with their names, and
 * its menu must start the share, mail, rate, more-apps and home intents. A thumbnail must open the
 * full view, whose share needs the messaging app and sends a FileProvider URI. Screens are reached
 * by real clicks from the home screen, and the grid's background load is held on a paused executor
 * and released by hand, so the test knows when it has finished.
 */
package com.belvalor.dualexposerphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridTest {
    /** The device's MediaStore: a table of images with their paths. */
    public static class MediaProvider extends ContentProvider {
        /**
         * An in-memory database, made fresh each time the provider is created.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) gives a database held only in memory.
            db = SQLiteDatabase.create(null);
            // _id and _data match MediaStore's id column and MediaStore.Images.Media.DATA, which
            // openMyWork fills with paths.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The URI is ignored; projection, selection and sort order pass straight through, so
            // every query reads this one table.
            return db.query("images", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the given URI with the new row id appended.
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Opens my work from the home screen, with two saved images and one other on the device. */
    private Gridview_Folder_Activity openMyWork() {
        // Registered under the media authority, so queries on
        // MediaStore.Images.Media.EXTERNAL_CONTENT_URI reach this provider.
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        // Two paths lie inside the app's Pictures folder and one in DCIM, to check that the grid
        // filters by folder.
        for (String path : new String[]{"/sdcard/Pictures/" + AppConfig.appName + "/one.jpg",
                "/sdcard/DCIM/camera.jpg", "/sdcard/Pictures/" + AppConfig.appName + "/two.jpg"}) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, path);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.myWork).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The my-work button finishes the home screen as it opens the grid.
        assertTrue(home.isFinishing());
        // Any AsyncTask the grid starts is queued on this executor instead of running at once;
        // runAll executes it, and idle then delivers its result on the main thread.
        PausedExecutorService executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
        Gridview_Folder_Activity grid = Robolectric.buildActivity(Gridview_Folder_Activity.class, intent).setup().get();
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    private static String title(GridView gridView, int position) {
        // The second child of each grid cell is the TextView that holds the file name.
        return ((TextView) ((ViewGroup) gridView.getChildAt(position)).getChildAt(1)).getText().toString();
    }

    @Test
    public void myWorkListsTheAppsImagesWithTheirNamesAndAds() {
        Gridview_Folder_Activity grid = openMyWork();
        GridView gridView = grid.findViewById(R.id.GridView);
        // Only the two app-folder images are listed, in insertion order; camera.jpg is left out.
        assertEquals(2, gridView.getChildCount());
        assertEquals("one.jpg", title(gridView, 0));
        assertEquals("two.jpg", title(gridView, 1));
        // The grid's banner is shown once the queued work has run.
        assertEquals(View.VISIBLE, grid.findViewById(R.id.ad_view).getVisibility());
    }

    @Test
    public void menuSharesMailsLinksAndGoesHome() {
        Gridview_Folder_Activity grid = openMyWork();
        // Share sends the share text followed by the store link.
        shadowOf(grid).clickMenuItem(R.id.share);
        Intent share = shadowOf(grid).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(AppConfig.shareText + AppConfig.playStoreUrl, share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(grid).clickMenuItem(R.id.contact);
        // Contact starts a chooser whose wrapped mail intent is addressed to
        // AppConfig.supportEmail.
        Intent mail = shadowOf(grid).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppConfig.supportEmail, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        shadowOf(grid).clickMenuItem(R.id.rate);
        assertEquals(AppConfig.playStoreUrl, shadowOf(grid).getNextStartedActivity().getDataString());
        shadowOf(grid).clickMenuItem(R.id.moreapp);
        assertEquals(AppConfig.developerUrl, shadowOf(grid).getNextStartedActivity().getDataString());
        // The action bar's home item returns to MainActivity and finishes the grid.
        shadowOf(grid).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
        assertTrue(grid.isFinishing());
    }

    @Test
    public void thumbnailOpensThatImageInFullView() {
        Gridview_Folder_Activity grid = openMyWork();
        ((ViewGroup) ((GridView) grid.findViewById(R.id.GridView)).getChildAt(1)).getChildAt(0).performClick();
        // Tapping the image in cell 1 sets imagePath to the second app image before the full view
        // starts.
        assertEquals("/sdcard/Pictures/" + AppConfig.appName + "/two.jpg", AppConfig.imagePath);
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(Fullview_Activity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void fullViewSharesToWhatsAppOrToasts() throws Exception {
        // as on a device, Pictures/ lies in the external storage's root
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Points external storage at the parent of Pictures, so the saved file below lies inside
        // it.
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        File folder = new File(pictures, AppConfig.appName);
        folder.mkdirs();
        File image = new File(folder, "saved.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 40x30 JPEG, so decodeFile in the full view returns a bitmap and the image
            // view gets a drawable.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        AppConfig.imagePath = image.getPath();
        Fullview_Activity full = Robolectric.buildActivity(Fullview_Activity.class).setup().get();
        assertNotNull(((ImageView) full.findViewById(R.id.fullImage)).getDrawable());

        full.findViewById(R.id.share).performClick();
        // No app with that package is installed yet, so share only shows a toast.
        assertEquals("WhatsApp not installed", ShadowToast.getTextOfLatestToast());

        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        // Registers a launcher activity for com.whatsapp, so the package manager reports the app
        // as installed.
        shadowOf(full.getPackageManager()).addActivityIfNotPresent(whatsApp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(full.getPackageManager()).addIntentFilterForActivity(whatsApp, launcher);
        full.findViewById(R.id.share).performClick();
        // The send intent targets that package and carries the file as a content URI from the
        // app's provider authority, ending in the app folder and the file name.
        Intent send = shadowOf(full).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.belvalor.dualexposerphoto.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/" + AppConfig.appName + "/saved.jpg"));
    }
}

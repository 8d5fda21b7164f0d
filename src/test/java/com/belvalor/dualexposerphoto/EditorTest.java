/*
 * Robolectric tests that drive the editor flow through real clicks and intents. They check that
 * picking routes to the right crop screen, that each crop ratio gives that shape, that crops land
 * in the editor, that panel buttons toggle galleries, that gallery taps and seek bars change the
 * overlay, and that done shows, saves and previews the blend. Because screens pass images through
 * static AppConfig fields, each test sets those fields before it builds an activity from the
 * intent the previous screen started. Native graphics mode makes bitmaps, drawing and compression
 * real, so pixel colours and JPEG files can be checked.
 */
package com.belvalor.dualexposerphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Static fields outlive each test within the same process; pick routing depends on
     * croppedBitmap being null and the editor's overlay depends on croppedOverlay, so these are
     * cleared first.
     */
    @Before
    public void freshProcess() {
        AppConfig.pickedPhoto = AppConfig.croppedBitmap = AppConfig.pickedOverlay = AppConfig.croppedOverlay = null;
    }

    /**
     * The main looper is paused under Robolectric; this runs every task posted to it so far, such
     * as handler messages.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A solid-colour bitmap, whose size gives the ratio checks a known starting shape.
     */
    private static Bitmap photo(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** The editor as the home screen's start button opens it. */
    private static SecondActivity openEditor() {
        // setup runs create, start and resume, so the listeners and the ad request are in place
        // before the click.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.start).performClick();
        // Uses the intent the start button produced, so the editor is built exactly as it was
        // launched.
        Intent intent = shadowOf(home).getNextStartedActivity();
        SecondActivity editor = Robolectric.buildActivity(SecondActivity.class, intent).setup().get();
        idle();
        return editor;
    }

    /**
     * Consumes the next started intent, checks that it targets the expected class, then builds
     * that screen from it.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> to) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(to, intent).setup().get();
    }

    /** Picks a photo file in the editor and returns the intent of the crop screen it opens. */
    private Intent pick(SecondActivity editor, int width, int height) throws Exception {
        // Writes a real PNG, so the editor's decodeStream yields a bitmap of the given size.
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo(width, height, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor.findViewById(R.id.pick).performClick();
        // The pick button starts a chooser for a result; the GET_CONTENT intent sits in the
        // chooser's EXTRA_INTENT.
        ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
        Intent getContent = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
        assertEquals("image/*", getContent.getType());
        // Replying to the chooser intent matches the editor's request code, so onActivityResult
        // takes the RESULT_OK branch with the file URI.
        shadowOf(editor).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Peeked rather than consumed, so the caller can still check the crop screen it opened or
        // follow it.
        return shadowOf(editor).peekNextStartedActivity();
    }

    @Test
    public void firstPickedPhotoGoesToCropActivityAndLaterOnesToCropActivity1() throws Exception {
        SecondActivity editor = openEditor();
        // croppedBitmap is null after the reset, so the 40x30 file becomes pickedPhoto.
        assertEquals(CropActivity.class.getName(), pick(editor, 40, 30).getComponent().getClassName());
        assertEquals(40, AppConfig.pickedPhoto.getWidth());
        // Consumes the first crop intent, so the next peek sees the second.
        shadowOf(editor).getNextStartedActivity();
        // With croppedBitmap set, the editor sends the next pick, the 20x50 file, to pickedOverlay
        // and CropActivity1.
        AppConfig.croppedBitmap = AppConfig.pickedPhoto;
        assertEquals(CropActivity1.class.getName(), pick(editor, 20, 50).getComponent().getClassName());
        assertEquals(50, AppConfig.pickedOverlay.getHeight());
    }

    private static void assertRatio(float expected, Bitmap bitmap) {
        // Checks width over height within 0.05; a 400x225 crop gives 1.778 for 16:9, and one pixel
        // of rounding, as in 401x225, only moves it to 1.782.
        assertEquals(expected, bitmap.getWidth() / (float) bitmap.getHeight(), 0.05f);
    }

    @Test
    public void cropActivityCutsEachRatioAndTheEditorShowsIt() {
        AppConfig.pickedPhoto = photo(400, 300, Color.RED);
        CropActivity crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        // Lets the banner's queued work run before its visibility is checked.
        idle();
        assertEquals(View.VISIBLE, crop.adView.getVisibility());
        int[] buttons = {R.id.ratio1by1, R.id.ratio1by2, R.id.ratio2by1, R.id.ratio4by5, R.id.ratio4by7, R.id.ratio5by3,
                R.id.ratio5by4, R.id.ratio5by6, R.id.ratio5by7, R.id.ratio9by16, R.id.ratio16by9};
        float[] ratios = {1, 1 / 2f, 2, 4 / 5f, 4 / 7f, 5 / 3f, 5 / 4f, 5 / 6f, 5 / 7f, 9 / 16f, 16 / 9f};
        // Each ratio is followed by done in the same activity, so every pass overwrites
        // AppConfig.croppedBitmap and the check reads the latest crop.
        for (int i = 0; i < buttons.length; i++) {
            crop.findViewById(buttons[i]).performClick();
            crop.findViewById(R.id.done).performClick();
            assertRatio(ratios[i], AppConfig.croppedBitmap);
            assertSame(crop.croppedImage, AppConfig.croppedBitmap);
        }
        // Free after 16:9 gives back the 4:3 shape of the 400x300 photo.
        crop.findViewById(R.id.free).performClick();
        crop.findViewById(R.id.done).performClick();
        assertRatio(4 / 3f, AppConfig.croppedBitmap);

        // The editor built from done's intent shows that crop and keeps the overlay bar hidden,
        // since croppedOverlay was cleared before the test.
        SecondActivity editor = follow(crop, SecondActivity.class);
        ImageView photo = editor.findViewById(R.id.photoImage);
        assertSame(AppConfig.croppedBitmap, ((BitmapDrawable) photo.getDrawable()).getBitmap());
        assertEquals(View.GONE, editor.overlaySeekBar.getVisibility());
    }

    @Test
    public void cropActivity1CutsEachRatioAndTheEditorOverlaysIt() {
        AppConfig.pickedOverlay = photo(400, 300, Color.GREEN);
        // The same ratio walk for the overlay crop screen, which has no banner to wait for.
        CropActivity1 crop = Robolectric.buildActivity(CropActivity1.class).setup().get();
        int[] buttons = {R.id.ratio1x1, R.id.ratio1x2, R.id.ratio2x1, R.id.ratio5x4, R.id.ratio5x6, R.id.ratio5x7,
                R.id.ratio9x16, R.id.ratio16x9};
        float[] ratios = {1, 1 / 2f, 2, 5 / 4f, 5 / 6f, 5 / 7f, 9 / 16f, 16 / 9f};
        for (int i = 0; i < buttons.length; i++) {
            crop.findViewById(buttons[i]).performClick();
            crop.findViewById(R.id.done).performClick();
            assertRatio(ratios[i], AppConfig.croppedOverlay);
        }
        crop.findViewById(R.id.free).performClick();
        crop.findViewById(R.id.done).performClick();
        assertRatio(4 / 3f, AppConfig.croppedOverlay);

        // With croppedOverlay now set, the editor shows it on overlayImage and makes the overlay
        // bar visible.
        SecondActivity editor = follow(crop, SecondActivity.class);
        assertSame(AppConfig.croppedOverlay, ((BitmapDrawable) editor.overlayImage.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, editor.overlaySeekBar.getVisibility());
    }

    /**
     * A panel button must show its own gallery and the opacity bar, hide the overlay bar, and
     * leave the other three galleries hidden.
     */
    private static void assertPanel(SecondActivity editor, int button, Gallery shown) {
        editor.findViewById(button).performClick();
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(View.VISIBLE, editor.opacitySeekBar.getVisibility());
        assertEquals(View.GONE, editor.overlaySeekBar.getVisibility());
        for (Gallery other : new Gallery[]{editor.filterGallery, editor.galaxyGallery, editor.waterGallery,
                editor.textureGallery}) {
            assertEquals(other == shown ? View.VISIBLE : View.GONE, other.getVisibility());
        }
    }

    @Test
    public void panelButtonsShowTheirGalleryWithTheOpacityBar() {
        SecondActivity editor = openEditor();
        int[] buttons = {R.id.filter, R.id.galaxy, R.id.water, R.id.texture};
        Gallery[] galleries = {editor.filterGallery, editor.galaxyGallery, editor.waterGallery, editor.textureGallery};
        // Each panel opens after the water and the texture panels.
        for (int panel : new int[]{0, 1, 2, 3, 0, 2, 1, 3, 1, 3, 2, 0}) {
            // Checking all four galleries on every step catches a button that leaves an earlier
            // panel open.
            assertPanel(editor, buttons[panel], galleries[panel]);
        }
        // The texture gallery is shown but holds no items.
        assertEquals(0, editor.textureGallery.getCount());
    }

    private static int overlayColor(SecondActivity editor) {
        // The top-left pixel of the overlay's bitmap; each drawable is compared by this single
        // pixel.
        return ((BitmapDrawable) editor.overlayImage.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private static int drawableColor(SecondActivity editor, int id) {
        // Decoded from resources, so its pixel can be compared with the overlay's.
        return BitmapFactory.decodeResource(editor.getResources(), id).getPixel(0, 0);
    }

    @Test
    public void galleryTapsAndOpacityBarsSetTheOverlay() {
        // Set before the editor opens, so the overlay starts as this yellow bitmap with its bar
        // visible; the gallery taps then replace it.
        AppConfig.croppedOverlay = photo(40, 30, Color.YELLOW);
        SecondActivity editor = openEditor();
        // Zero-based position 19 is the twentieth filter, filter_00020; galaxy position 2 is
        // galaxy_3.
        editor.filterGallery.performItemClick(null, 19, 0);
        assertEquals(drawableColor(editor, R.drawable.filter_00020), overlayColor(editor));
        editor.galaxyGallery.performItemClick(null, 2, 0);
        assertEquals(drawableColor(editor, R.drawable.galaxy_3), overlayColor(editor));

        // Both bars write progress straight to image alpha, so 100 gives 100 and 40 gives 40, out
        // of 255.
        editor.opacitySeekBar.setProgress(100);
        assertEquals(100, editor.overlayImage.getImageAlpha());
        editor.overlaySeekBar.setProgress(40);
        assertEquals(40, editor.overlayImage.getImageAlpha());
    }

    @Test
    public void doneShowsTheBlendSavesItAsJpegAndPreviewsIt() throws Exception {
        AppConfig.croppedBitmap = photo(40, 30, Color.RED);
        SecondActivity editor = openEditor();
        // Done opens FinalActivity first; its only content child shows AppConfig.blendBitmapB,
        // which is as wide as doneLayout.
        editor.findViewById(R.id.done).performClick();
        FinalActivity finalActivity = follow(editor, FinalActivity.class);
        ImageView shown = (ImageView) ((ViewGroup) finalActivity.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(AppConfig.blendBitmapB, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        assertEquals(editor.doneLayout.getWidth(), AppConfig.blendBitmapB.getWidth());

        Intent preview = null;
        // Polls up to 100 times at 20 ms each, two seconds in all, for the save thread to post its
        // result and for idle to hand it to the callback, which starts the preview.
        for (int i = 0; i < 100 && preview == null; i++) {
            Thread.sleep(20);
            idle();
            preview = shadowOf(editor).peekNextStartedActivity();
        }
        // The path extra is where the JPEG was written, inside Pictures/<appName>/.
        String path = preview.getStringExtra("path");
        assertTrue(path.contains("/Pictures/" + AppConfig.appName + "/"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding fills outMimeType and the size fields, which shows the file is a JPEG as tall
        // as the blend.
        BitmapFactory.decodeFile(path, options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(AppConfig.blendBitmapB.getHeight(), options.outHeight);
        // FinalActivity's intent was consumed earlier, so the next one is the preview, which loads
        // the image from the path.
        PreviewActivity previewActivity = follow(editor, PreviewActivity.class);
        assertNotNull(((ImageView) previewActivity.findViewById(R.id.iv_preview)).getDrawable());
    }

    @Test
    public void failedSaveToastsAndPreviewWithoutPathFinishes() throws Exception {
        SecondActivity editor = openEditor();
        // A null blend makes compress throw on the worker thread, so the message stays at what 0.
        AppConfig.blendBitmapB = null;
        editor.proceedWithoutAd();
        // Waits up to two seconds for the callback's toast to appear.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("压缩图片失败", ShadowToast.getTextOfLatestToast());
        // No preview starts when the save fails.
        assertNull(shadowOf(editor).getNextStartedActivity());

        // Built with no path extra, the preview finishes at once and shows a second toast.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        assertTrue(preview.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}

/*
 * A frame layout that holds the photo and the overlay; getPreview renders its children, overlay
 * alpha included, into a bitmap, so the image matches what is on screen.
 */
package com.belvalor.dualexposerphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The blend area of the editor: the photo with the overlay on top.
 */
public class StickerLayout extends FrameLayout {
    public StickerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Draws what the layout shows now into a new bitmap of its size.
     */
    public Bitmap getPreview() {
        // Needs a laid-out view, because createBitmap throws when the width or height is zero. At
        // ARGB_8888 each pixel takes 4 bytes, so 1080x1080 costs about 4.7 MB.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}

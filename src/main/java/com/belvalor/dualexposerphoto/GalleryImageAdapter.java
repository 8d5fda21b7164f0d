package com.belvalor.dualexposerphoto;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Adapter that shows drawables in a Gallery: the galaxy ones unless others are given.
 */
public class GalleryImageAdapter extends BaseAdapter {
	private Context context;
	private int[] images = AppConfig.galaxyImages;

	public GalleryImageAdapter(Context context) {
		this.context = context;
	}

	public GalleryImageAdapter(Context context, int[] images) {
		this.context = context;
		this.images = images;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the drawable id boxed as Integer. Position must be below images.length.
		return images[position];
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ImageView img = new ImageView(context);
		// On OutOfMemoryError the view is still returned, just without an image.
		try {
			img.setImageResource(images[position]);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
		// Size is in pixels: 100 wide, 200 high.
		img.setLayoutParams(new Gallery.LayoutParams(100, 200));
		return img;
	}
}

/*
 * Builds a text view that switches to the font3.ttf asset typeface when it is created with XML
 * attributes.
 */
package com.belvalor.dualexposerphoto;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class MetaFont extends androidx.appcompat.widget.AppCompatTextView {
	private static final int[] TEXT_ATTRS = {android.R.attr.textSize, android.R.attr.text, android.R.attr.textColor};

	public MetaFont(Context context) {
		super(context);
		applyAttributes(null);
	}

	public MetaFont(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
		applyAttributes(attributeSet);
	}

	public MetaFont(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		applyAttributes(attributeSet);
	}

	/**
	 * Only a non-null AttributeSet changes the font, so a view built with the one-argument
	 * constructor keeps the default typeface. The asset is loaded again for each view.
	 */
	private void applyAttributes(AttributeSet attributeSet) {
		if (attributeSet != null) {
			TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, TEXT_ATTRS);
			setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font3.ttf"));
			attributes.recycle();
		}
	}
}

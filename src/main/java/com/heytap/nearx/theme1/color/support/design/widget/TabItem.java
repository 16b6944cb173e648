/*
 * A View that reads its text, icon and custom layout resource id from XML attributes into final
 * fields when it is inflated; it adds no drawing or behaviour of its own.
 */
package com.heytap.nearx.theme1.color.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.heytap.nearx.theme1.com.color.support.util.NearDrawableCompatUtil;
import com.brivozo.R;

public final class TabItem extends View {

	public final Drawable mIcon;

	public final int mCustomLayout;

	public final CharSequence mText;

	public TabItem(final Context context) {
		this(context, null);
	}

	public TabItem(final Context context, final AttributeSet attrs) {
		super(context, attrs);

		final TypedArray array = context
				.obtainStyledAttributes(attrs, R.styleable.ColorTabItem);
		mText = array.getText(R.styleable.ColorTabItem_android_text);
		mIcon = NearDrawableCompatUtil
				.getDrawableCompat(context, array, R.styleable.ColorTabItem_android_icon);
		// The id is 0 when no layout attribute is given, which marks the absence of a custom
		// layout.
		mCustomLayout = array
				.getResourceId(R.styleable.ColorTabItem_android_layout, 0);
		array.recycle();
	}
}

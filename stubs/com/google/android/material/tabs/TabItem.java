/**
 * Stand-in for com.google.android.material.tabs.TabItem (Material Components): a tab declared in
 * a layout inside a TabLayout. It only carries its android:text; TabLayout turns it into a tab
 * when the layout adds it.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public class TabItem extends View {
	public final CharSequence text;

	public TabItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		CharSequence value = null;
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
			value = a.getText(0);
			a.recycle();
		}
		this.text = value;
	}
}

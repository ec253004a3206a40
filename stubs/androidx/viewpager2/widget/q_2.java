/** Stand-in for androidx.viewpager2.widget.ViewPager2 under the shrunk name q_2: getCurrentItem(), t = user input enabled, d(item, smooth) = setCurrentItemInternal. Nothing creates one. */
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class q_2 extends FrameLayout {
	public boolean t = true;
	int mCurrentItem;

	public q_2(Context context) {
		super(context);
	}

	public int getCurrentItem() {
		return mCurrentItem;
	}

	public void d(int item, boolean smoothScroll) {
		// Unlike ViewPager2, no clamping, scrolling or page callbacks.
		mCurrentItem = item;
	}
}

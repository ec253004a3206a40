/**
 * Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX ConstraintLayout): a
 * layout the app only looks up (WallpaperAdapter's row root). Built on FrameLayout, which stacks
 * the children; constraints are not applied.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
	public ConstraintLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

/**
 * Stand-in for androidx.drawerlayout.widget.DrawerLayout (AndroidX DrawerLayout library), built
 * on FrameLayout: the first child is the content; a child with a horizontal layout_gravity (start,
 * left, end or right) is a drawer. A drawer is open or closed; a closed drawer is INVISIBLE and an
 * open one VISIBLE over the content (no sliding animation). Listeners hear opened/closed.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
	/** DrawerLayout.DrawerListener. */
	public interface DrawerListener {
		void onDrawerSlide(View drawerView, float slideOffset);

		void onDrawerOpened(View drawerView);

		void onDrawerClosed(View drawerView);

		void onDrawerStateChanged(int newState);
	}

	/** Layout params of a child; a drawer keeps its open state here. */
	public static class LayoutParams extends FrameLayout.LayoutParams {
		public boolean open;

		public LayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
		}

		public LayoutParams(int width, int height) {
			super(width, height);
		}

		public LayoutParams(ViewGroup.LayoutParams source) {
			super(source);
			if (source instanceof FrameLayout.LayoutParams) {
				gravity = ((FrameLayout.LayoutParams) source).gravity;
			}
		}
	}

	private final ArrayList<DrawerListener> listeners = new ArrayList<>();

	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addDrawerListener(DrawerListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/** The drawer child on that side (START is resolved), or null. */
	public View findDrawerWithGravity(int gravity) {
		int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (isDrawerView(child) && childSide(child) == side) {
				return child;
			}
		}
		return null;
	}

	/**
	 * Static here, and false for a view that is not a drawer; the library's isDrawerOpen(View) is
	 * an instance method that throws IllegalArgumentException for such a view.
	 */
	public static boolean isDrawerOpen(View drawer) {
		ViewGroup.LayoutParams lp = drawer.getLayoutParams();
		return lp instanceof LayoutParams && ((LayoutParams) lp).open;
	}

	public void closeDrawers() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (isDrawerView(child)) {
				setOpen(child, false);
			}
		}
	}

	public void openDrawer(int gravity) {
		View drawer = findDrawerWithGravity(gravity);
		if (drawer == null) {
			throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
		}
		setOpen(drawer, true);
	}

	public void closeDrawer(int gravity) {
		View drawer = findDrawerWithGravity(gravity);
		if (drawer == null) {
			throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
		}
		setOpen(drawer, false);
	}

	private void setOpen(View drawer, boolean open) {
		LayoutParams lp = (LayoutParams) drawer.getLayoutParams();
		drawer.setVisibility(open ? VISIBLE : INVISIBLE);
		if (lp.open == open) {
			return;
		}
		lp.open = open;
		if (open) {
			drawer.bringToFront();
		}
		for (DrawerListener listener : new ArrayList<>(listeners)) {
			// Each change sends one slide event at 1 or 0, then opened or closed, then state 0
			// (idle); the library animates, sending many slide offsets and a settling state before
			// idle.
			listener.onDrawerSlide(drawer, open ? 1f : 0f);
			if (open) {
				listener.onDrawerOpened(drawer);
			} else {
				listener.onDrawerClosed(drawer);
			}
			listener.onDrawerStateChanged(0);
		}
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		if (isDrawerView(child) && !isDrawerOpen(child)) {
			child.setVisibility(INVISIBLE);
		}
	}

	private boolean isDrawerView(View child) {
		return childSide(child) != 0;
	}

	private int childSide(View child) {
		ViewGroup.LayoutParams lp = child.getLayoutParams();
		if (!(lp instanceof FrameLayout.LayoutParams)) {
			return 0;
		}
		int gravity = ((FrameLayout.LayoutParams) lp).gravity;
		if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
			return 0;
		}
		int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
		return side == Gravity.LEFT || side == Gravity.RIGHT ? side : 0;
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams ? p : new LayoutParams(p);
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}
}

/**
 * Stand-in for androidx.appcompat.app.ActionBarDrawerToggle (AndroidX AppCompat library): it ties
 * a DrawerLayout to the Toolbar's navigation button. While the drawer indicator is enabled the
 * button shows the drawer arrow and opens or closes the start drawer; otherwise it shows the
 * home-as-up drawable and a tap goes to the toolbar navigation click listener. As a drawer
 * listener it moves the arrow and sets the button's description (0 = none).
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
	public final ToolbarDelegate mActivityImpl;
	public final DrawerLayout mDrawerLayout;
	public final DrawerArrowDrawable mSlider;
	public Drawable mHomeAsUpIndicator;
	/**
	 * Writing this field changes only where a tap goes, not the icon; the library's
	 * setDrawerIndicatorEnabled also swaps the drawable.
	 */
	public boolean mDrawerIndicatorEnabled = true;
	public final int mOpenDrawerContentDescRes;
	public final int mCloseDrawerContentDescRes;
	public View.OnClickListener mToolbarNavigationClickListener;

	/**
	 * Unlike the library constructors, this one takes no open or close description resources, so
	 * both stay 0. With no syncState() here, mSlider reaches the button only through
	 * setActionBarUpIndicator.
	 */
	public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, android.widget.Toolbar toolbar) {
		this.mActivityImpl = new ToolbarDelegate(toolbar);
		this.mDrawerLayout = drawerLayout;
		this.mSlider = new DrawerArrowDrawable(activity.getResources().getDisplayMetrics().density);
		this.mHomeAsUpIndicator = mActivityImpl.getThemeUpIndicator();
		this.mOpenDrawerContentDescRes = 0;
		this.mCloseDrawerContentDescRes = 0;
		toolbar.setNavigationOnClickListener(v -> {
			if (mDrawerIndicatorEnabled) {
				toggle();
			} else if (mToolbarNavigationClickListener != null) {
				mToolbarNavigationClickListener.onClick(v);
			}
		});
	}

	/** Opens the start drawer, or closes it when open. */
	private void toggle() {
		// Lock modes are not checked here; the library's toggle respects them and also closes a
		// drawer that is only partly visible.
		View drawer = mDrawerLayout.findDrawerWithGravity(Gravity.START);
		if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
			mDrawerLayout.closeDrawer(Gravity.START);
		} else if (drawer != null) {
			mDrawerLayout.openDrawer(Gravity.START);
		}
	}

	/** The navigation button's drawable and description. */
	public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
		mActivityImpl.toolbar.setNavigationIcon(upDrawable);
		if (contentDescRes == 0) {
			mActivityImpl.toolbar.setNavigationContentDescription(null);
		} else {
			mActivityImpl.toolbar.setNavigationContentDescription(contentDescRes);
		}
	}

	/** 0 = drawer closed (menu lines), 1 = open (arrow). */
	public void setPosition(float position) {
		mSlider.setProgress(position);
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
		setPosition(Math.min(1f, Math.max(0f, slideOffset)));
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		setPosition(1f);
		if (mDrawerIndicatorEnabled) {
			mActivityImpl.toolbar.setNavigationContentDescription(mCloseDrawerContentDescRes == 0 ? null : mActivityImpl.toolbar.getContext().getString(mCloseDrawerContentDescRes));
		}
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		setPosition(0f);
		if (mDrawerIndicatorEnabled) {
			mActivityImpl.toolbar.setNavigationContentDescription(mOpenDrawerContentDescRes == 0 ? null : mActivityImpl.toolbar.getContext().getString(mOpenDrawerContentDescRes));
		}
	}

	@Override
	public void onDrawerStateChanged(int newState) {
	}

	/** ActionBarDrawerToggle.ToolbarCompatDelegate. */
	public static class ToolbarDelegate {
		final android.widget.Toolbar toolbar;
		final Drawable defaultUpIndicator;

		ToolbarDelegate(android.widget.Toolbar toolbar) {
			this.toolbar = toolbar;
			this.defaultUpIndicator = toolbar.getNavigationIcon();
		}

		public Drawable getThemeUpIndicator() {
			return defaultUpIndicator;
		}
	}

	/** DrawerArrowDrawable: three bars, which turn into an arrow as the drawer opens. */
	public static class DrawerArrowDrawable extends Drawable {
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private final float density;
		private float progress;

		DrawerArrowDrawable(float density) {
			this.density = density;
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(2 * density);
			// The arrow is always black with a 2 dp stroke; the library's drawable takes its color
			// and thickness from the theme's drawerArrowStyle.
			paint.setColor(0xff000000);
		}

		void setProgress(float progress) {
			if (this.progress != progress) {
				this.progress = progress;
				invalidateSelf();
			}
		}

		@Override
		public void draw(Canvas canvas) {
			Rect r = getBounds();
			float left = r.left + r.width() * 0.2f;
			float right = r.right - r.width() * 0.2f;
			float mid = r.exactCenterY();
			float gap = r.height() * 0.2f;
			float tip = left + (right - left) * 0.5f * progress;
			canvas.drawLine(left, mid, right, mid, paint);
			canvas.drawLine(tip, mid - gap, right, mid - gap * (1 - progress), paint);
			canvas.drawLine(tip, mid + gap, right, mid + gap * (1 - progress), paint);
		}

		@Override
		public int getIntrinsicWidth() {
			return (int) (24 * density);
		}

		@Override
		public int getIntrinsicHeight() {
			return (int) (24 * density);
		}

		@Override
		public void setAlpha(int alpha) {
			paint.setAlpha(alpha);
		}

		@Override
		public void setColorFilter(ColorFilter colorFilter) {
			paint.setColorFilter(colorFilter);
		}

		@Override
		public int getOpacity() {
			return PixelFormat.TRANSLUCENT;
		}
	}
}

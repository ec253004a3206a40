/**
 * Stand-in for androidx.appcompat.app.ActionBarDrawerToggle (AndroidX AppCompat library), under
 * its shrunk name d_2 and with its shrunk members: it ties a DrawerLayout to the Toolbar's
 * navigation button. While the drawer indicator is enabled (e) the button shows the drawer arrow
 * (c) and opens or closes the start drawer; otherwise it shows the home-as-up drawable (d) and a
 * tap goes to the toolbar navigation click listener (h). As a drawer listener it moves the arrow
 * (e(float) = setPosition) and sets the button's description (f open, g close; 0 = none).
 * d(drawable, descriptionRes) = setActionBarUpIndicator.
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

public class d_2 implements DrawerLayout.DrawerListener {
	/** The toolbar delegate: B() = the theme's up indicator (the toolbar's first icon). */
	public final ToolbarDelegate a;
	public final DrawerLayout b;
	public final ArrowDrawable c;
	public Drawable d;
	public boolean e = true;
	public final int f;
	public final int g;
	public View.OnClickListener h;

	public d_2(Activity activity, DrawerLayout drawerLayout, android.widget.Toolbar toolbar) {
		this.a = new ToolbarDelegate(toolbar);
		this.b = drawerLayout;
		this.c = new ArrowDrawable(activity.getResources().getDisplayMetrics().density);
		this.d = a.B();
		this.f = 0;
		this.g = 0;
		toolbar.setNavigationOnClickListener(v -> {
			if (e) {
				toggle();
			} else if (h != null) {
				h.onClick(v);
			}
		});
	}

	/** Opens the start drawer, or closes it when open. */
	private void toggle() {
		View drawer = b.f(Gravity.START);
		if (drawer != null && DrawerLayout.o(drawer)) {
			b.closeDrawer(Gravity.START);
		} else if (drawer != null) {
			b.openDrawer(Gravity.START);
		}
	}

	/** setActionBarUpIndicator: the navigation button's drawable and description. */
	public void d(Drawable upDrawable, int contentDescRes) {
		a.toolbar.setNavigationIcon(upDrawable);
		if (contentDescRes == 0) {
			a.toolbar.setNavigationContentDescription(null);
		} else {
			a.toolbar.setNavigationContentDescription(contentDescRes);
		}
	}

	/** setPosition: 0 = drawer closed (menu lines), 1 = open (arrow). */
	public void e(float position) {
		c.setProgress(position);
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
		e(Math.min(1f, Math.max(0f, slideOffset)));
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		e(1f);
		if (e) {
			a.toolbar.setNavigationContentDescription(g == 0 ? null : a.toolbar.getContext().getString(g));
		}
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		e(0f);
		if (e) {
			a.toolbar.setNavigationContentDescription(f == 0 ? null : a.toolbar.getContext().getString(f));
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

		/** getThemeUpIndicator. */
		public Drawable B() {
			return defaultUpIndicator;
		}
	}

	/** DrawerArrowDrawable: three bars, which turn into an arrow as the drawer opens. */
	public static class ArrowDrawable extends Drawable {
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private final float density;
		private float progress;

		ArrowDrawable(float density) {
			this.density = density;
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(2 * density);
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

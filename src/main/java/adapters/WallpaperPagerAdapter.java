/*
 * Supplies a ViewPager with one ImageView per list item, created when the pager asks for a page
 * and removed when it drops one. The page view itself is the key object that instantiateItem
 * returns, so isViewFromObject is a plain identity check. The list is read live on every call, so
 * its size at any moment is the page count.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.util.List;

import app.items.WallpaperItem;
import config.AppConfig;
import lantevik.hd.wallpaper.activity.WallpaperDetailsActivity;

/**
 * The wallpaper details pager: one full-size image page per wallpaper of the shared wallpaper
 * list, in its order, so a page index is the list index the details screen reads. The GIF
 * details pager is the same over the GIF list.
 */
public class WallpaperPagerAdapter extends PagerAdapter {

	public final Context context;
	public final List<WallpaperItem> items;

	public WallpaperPagerAdapter(WallpaperDetailsActivity activity) {
		this(activity, AppConfig.wallpaperList);
	}

	protected WallpaperPagerAdapter(Context context, List<WallpaperItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Picasso loads the image asynchronously, so the view is added to the container at once
		// and the image fills in when it arrives.
		Picasso.get().load(items.get(position).imageUrl).into(image);
		container.addView(image);
		return image;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}

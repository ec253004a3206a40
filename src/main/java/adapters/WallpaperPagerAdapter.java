package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import config.AppConfig;
import lantevik.hd.wallpaper.activity.WallpaperDetailsActivity;

/**
 * The wallpaper details pager: one full-size image page per wallpaper of the shared wallpaper
 * list, in its order, so a page index is the list index the details screen reads.
 */
public class WallpaperPagerAdapter extends PagerAdapter {

	public final WallpaperDetailsActivity activity;

	public WallpaperPagerAdapter(WallpaperDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return AppConfig.wallpaperList.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView image = new ImageView(activity);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		Picasso.get().load(AppConfig.wallpaperList.get(position).imageUrl).into(image);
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

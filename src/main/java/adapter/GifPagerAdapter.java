package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import config.AppConfig;
import lantevik.hd.wallpaper.activity.GIFDetailsActivity;

/**
 * The GIF details pager: one full-size image page per GIF of the shared GIF list, in its order,
 * so a page index is the list index the details screen reads.
 */
public class GifPagerAdapter extends PagerAdapter {

	public final GIFDetailsActivity activity;

	public GifPagerAdapter(GIFDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return AppConfig.gifItems.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView image = new ImageView(activity);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		Picasso.get().load(AppConfig.gifItems.get(position).imageUrl).into(image);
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

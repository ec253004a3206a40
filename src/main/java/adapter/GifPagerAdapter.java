/*
 * Feeds the shared GIF list to the wallpaper pager's image pages. The list itself is passed rather
 * than a copy, so items added to it later show up after notifyDataSetChanged.
 */
package adapter;

import adapters.WallpaperPagerAdapter;
import config.AppConfig;
import lantevik.hd.wallpaper.activity.GIFDetailsActivity;

/**
 * The GIF details pager: one full-size image page per GIF of the shared GIF list, in its order,
 * so a page index is the list index the details screen reads.
 */
public class GifPagerAdapter extends WallpaperPagerAdapter {

	public GifPagerAdapter(GIFDetailsActivity activity) {
		super(activity, AppConfig.gifItems);
	}
}

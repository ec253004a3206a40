/*
 * Links the most-viewed grid's taps to the details screen. onSelect, which IndexListener also
 * routes adapter taps to, passes the position to the fragment's apiClient. onItemClick then copies
 * the grid into AppConfig.wallpaperList and starts WallpaperDetailsActivity with the fragment's
 * paging and colour state.
 */
package app.wallpaper.ui;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;

import config.AppConfig;
import app.interfaces.ItemClickListener;
import lantevik.hd.wallpaper.activity.WallpaperDetailsActivity;
import base.IndexListener;

/**
 * Opens the detail screen for a tapped wallpaper; a tapped cell goes first through the ApiClient's
 * interstitial gate (handleItemClick), which then calls onItemClick.
 */
public final class MostViewedItemListener implements ItemClickListener,
        IndexListener {

    public final MostViewedFragment fragment;

    public MostViewedItemListener(final MostViewedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, String type) {
        int index;
        ArrayList wallpapers = AppConfig.wallpaperList;
        // The shared AppConfig.wallpaperList list is refilled without nulls, so the position is
        // looked up again there. With items [a, null, b], tapping position 2 gives index 1, and
        // tapping a null item gives -1.
        wallpapers.clear();
        wallpapers.addAll(fragment.items);
        wallpapers.removeAll(Collections.singleton(null));
        index = wallpapers.indexOf(fragment.items.get(position));

        Intent intent = new Intent(fragment.getActivity(), WallpaperDetailsActivity.class);
        intent.putExtra("pos", index);
        // pos_type 1 marks the most-viewed source, where the collection list sends 0; page and
        // colorIds are read from the fragment at the moment of the tap.
        intent.putExtra("pos_type", 1);
        intent.putExtra("page", fragment.page);
        intent.putExtra("color_ids", fragment.colorIds);
        fragment.startActivity(intent);
    }

    @Override
    public void onSelect(int position) {
        fragment.apiClient.handleItemClick(position, "");
    }
}

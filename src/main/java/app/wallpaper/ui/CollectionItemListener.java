/*
 * Handles taps from the collection grid in two stages: onPageRequest hands the adapter position to
 * the fragment's ApiClient, and onItemClick, reached after that, copies the grid into the shared
 * AppConfig.wallpaperList and starts the details screen at the matching index.
 */
package app.wallpaper.ui;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;

import config.AppConfig;
import app.interfaces.ItemActionListener;
import app.interfaces.ItemClickListener;
import lantevik.hd.wallpaper.activity.WallpaperDetailsActivity;

/**
 * Opens an item of CollectionFragment in WallpaperDetailsActivity; a tapped cell goes first through
 * the ApiClient's interstitial gate (handleItemClick), which then calls onItemClick.
 */
public final class CollectionItemListener implements ItemClickListener, ItemActionListener {

    public final CollectionFragment fragment;

    public CollectionItemListener(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, String type) {
        // The shared AppConfig.wallpaperList is replaced by the non-null items, so pos skips
        // nulls; with [a, null, b], tapping b gives 1.
        ArrayList singlePostList = AppConfig.wallpaperList;
        singlePostList.clear();
        singlePostList.addAll(fragment.items);
        singlePostList.removeAll(Collections.singleton(null));
        // indexOf compares with equals, so if two items are equal, the first one's index is sent;
        // a tap on a null ad slot gives -1.
        final int pos = singlePostList.indexOf(fragment.items.get(position));
        Intent intent = new Intent(fragment.getActivity(), WallpaperDetailsActivity.class);
        intent.putExtra("pos", pos);
        // pos_type 0 marks this list as the source; the most-viewed list sends 1.
        intent.putExtra("pos_type", 0);
        // This list sends a fixed page 0 and an empty color filter instead of its own paging
        // state.
        intent.putExtra("page",0);
        intent.putExtra("color_ids","");
        fragment.startActivity(intent);
    }

    @Override
    public void onPageRequest(int position) {
        // The type is passed as an empty string.
        fragment.api.handleItemClick(position, "");
    }

}

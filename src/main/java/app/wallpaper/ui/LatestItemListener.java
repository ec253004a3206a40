/*
 * Turns a tap on a latest-grid cell into a WallpaperDetailsActivity launch. onPageRequest hands
 * the position to the fragment's ApiClient, and onItemClick builds the intent with pos_type 0, the
 * fragment's page and its colorIds.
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
 * Opens a latest wallpaper in WallpaperDetailsActivity; a tapped cell goes first through the
 * ApiClient's interstitial gate (handleItemClick), which then calls onItemClick.
 */
public final class LatestItemListener implements ItemClickListener, ItemActionListener {

    public final LatestFragment fragment;

    public LatestItemListener(LatestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, String type) {
        // AppConfig.wallpaperList is one shared list, so it is cleared and refilled from posts
        // with the null entries dropped.
        ArrayList singlePostList = AppConfig.wallpaperList;
        singlePostList.clear();
        singlePostList.addAll(fragment.posts);
        singlePostList.removeAll(Collections.singleton(null));

        // Maps the adapter position into the compacted list: with posts [null, A, B], position 1
        // is A, which lands at index 0. indexOf compares with equals, so a duplicate entry
        // resolves to its first copy.
        final int pos = singlePostList.indexOf(fragment.posts.get(position));
        Intent intent = new Intent(fragment.getActivity(), WallpaperDetailsActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("pos_type", 0);
        intent.putExtra("page",fragment.page);
        intent.putExtra("color_ids",fragment.colorIds);
        fragment.startActivity(intent);
    }

    @Override
    public void onPageRequest(int position) {
        fragment.apiClient.handleItemClick(position, "");
    }
}

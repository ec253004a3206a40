/*
 * Opens the wallpaper detail screen for a tapped post and forwards page requests from a
 * PostIDActivity's list to the activity's API object with an empty second argument.
 */
package app.listeners;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;

import config.AppConfig;
import app.interfaces.ItemActionListener;
import app.interfaces.ItemClickListener;
import lantevik.hd.wallpaper.activity.PostIDActivity;
import lantevik.hd.wallpaper.activity.WallpaperDetailsActivity;

public final class PostItemListener implements ItemClickListener, ItemActionListener {

    public final PostIDActivity activity;

    public PostItemListener(PostIDActivity postIDActivity) {
        this.activity = postIDActivity;
    }

    @Override
    public void onItemClick(int position, String type) {
        // The shared AppConfig.wallpaperList is refilled from posts with null entries removed, and
        // the extra pos is an index into that filtered list. Example: posts [A, null, B] tapped at
        // position 2 give the list [A, B] and pos 1; a tapped null entry gives -1, and equal
        // duplicates resolve to the first match.
        ArrayList arrayList = AppConfig.wallpaperList;
        arrayList.clear();
        arrayList.addAll(activity.posts);
        arrayList.removeAll(Collections.singleton(null));

        Intent wallpaperIntent = new Intent(activity, WallpaperDetailsActivity.class);
        wallpaperIntent.putExtra("pos", (arrayList.indexOf(activity.posts.get(position))));
        wallpaperIntent.putExtra("pos_type", 3);
        wallpaperIntent.putExtra("cid", activity.postId);
        wallpaperIntent.putExtra("page", activity.page);
        wallpaperIntent.putExtra("color_ids", activity.filterValue);

        activity.startActivity(wallpaperIntent);
    }

    @Override
    public void onPageRequest(int token) {
        activity.api.handleItemClick(token, "");
    }
}

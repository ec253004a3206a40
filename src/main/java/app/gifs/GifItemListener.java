/*
 * Handles clicks and page requests from the GIF list. A click copies the fragment's items into the
 * shared AppConfig.gifItems list and opens GIFDetailsActivity at the item's position in that list.
 */
package app.gifs;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;

import config.AppConfig;
import app.interfaces.ItemActionListener;
import app.interfaces.ItemClickListener;
import lantevik.hd.wallpaper.activity.GIFDetailsActivity;

public final class GifItemListener implements ItemClickListener, ItemActionListener {

    public final GifListFragment fragment;

    public GifItemListener(GifListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int pos, String name) {
        ArrayList arrayList = AppConfig.gifItems;
        // Clearing first leaves the shared list holding only this fragment's items.
        arrayList.clear();
        arrayList.addAll(fragment.items);
        //for removing null values
        arrayList.removeAll(Collections.singleton(null));
        //get position
        int pos_ = arrayList.indexOf(fragment.items.get(pos));

        Intent intent = new Intent(fragment.getActivity(), GIFDetailsActivity.class);
        intent.putExtra("pos", pos_);
        intent.putExtra("pos_type", fragment.category);
        intent.putExtra("page", fragment.page);
        fragment.startActivity(intent);
    }

    @Override
    public void onPageRequest(int page) {
        // Page loads go through the fragment's ApiClient with an empty string argument.
        fragment.apiClient.handleItemClick(page, "");
    }
}

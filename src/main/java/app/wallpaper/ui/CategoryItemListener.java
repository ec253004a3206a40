/*
 * Serves the category grid both as its tap handler and as its native-ad sink, reading and writing
 * CategoryFragment's posts, adLoader, adList and adapter fields directly. A tap starts
 * PostIDActivity for that category's row. Each loaded ad is appended to the fragment's adList.
 * Once the loader has finished, the buffered ads go to the adapter and its ad rows are refreshed.
 */
package app.wallpaper.ui;

import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAd;

import app.interfaces.ItemClickListener;
import lantevik.hd.wallpaper.activity.PostIDActivity;

/**
 * Opens a tapped category in PostIDActivity and collects the native ads that are shown in the
 * category grid.
 */
public final class CategoryItemListener implements ItemClickListener, NativeAd.OnNativeAdLoadedListener {

    /**
     * The fragment whose state both callbacks read and change; its posts list must already hold
     * the tapped row when a tap arrives.
     */
    public final CategoryFragment fragment;

    public CategoryItemListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, String type) {
        Intent intent = new Intent(fragment.getActivity(), PostIDActivity.class);
        // The tapped row's postId and postName are sent as "id" and "name"; position must be a
        // valid index into fragment.posts.
        intent.putExtra("id", fragment.posts.get(position).postId);
        intent.putExtra("name", fragment.posts.get(position).title);
        fragment.startActivity(intent);
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Any exception thrown here is printed and swallowed, so the ad callback never throws to
        // its caller.
        try {
            // While the loader is still loading, ads are only buffered in adList; when a later one
            // arrives after loading ends, the buffer goes to the adapter.
            if (fragment.adLoader.isLoading()) {
                fragment.adList.add(ad);
            } else {
                fragment.adList.add(ad);
                // With no adapter yet, the ad stays in adList only.
                if (fragment.adapter != null) {
                    fragment.adapter.adsEnabled = Boolean.TRUE;
                    fragment.adapter.nativeAds.addAll(fragment.adList);
                    // Only null rows are redrawn, so existing wallpaper rows keep their bound
                    // views.
                    for (int i = 0; i < fragment.adapter.items.size(); i++) {
                        if (fragment.adapter.items.get(i) == null) {
                            fragment.adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

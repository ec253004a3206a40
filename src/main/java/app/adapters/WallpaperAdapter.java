/*
 * Shows a grid of wallpapers in which null entries of the list stand for native ad slots.
 * getItemViewType gives each real item its position as view type and each slot its position plus
 * 1000. onCreateViewHolder uses that to inflate either an ad container or a wallpaper tile.
 * onBindViewHolder then either fills the tile with its like and click handlers, or loads an ad
 * from the network named in AppConfig.adNetwork. The public fields are read during binding, so
 * they must be assigned before the adapter is attached. addFavorite is the static path that
 * toggles a wallpaper's like on the server.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;
import app.dispatch4.WallpaperLikeListener;
import app.gifs.GifItemListener;
import app.items.WallpaperItem;
import app.listeners.ViewClickListener;
import app.media.MediaHierarchyListener;
import app.tasks.ApiTask;
import app.utils.ApiClient;
import app.utils.UserSession;

import com.ad.africandresses.R;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.Random;

public final class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public FragmentActivity activity;
    /**
     * Null entries mark ad slots; the size of the list is the item count.
     */
    public ArrayList<WallpaperItem> wallpapers;
    public UserSession userSession;
    public GifItemListener adHelper;
    /**
     * Pool of already-loaded ads used by the admob and meta cases; one ad can fill several slots.
     */
    public ArrayList<NativeAd> nativeAds;
    /**
     * Only TRUE fills ad slots; FALSE or null leaves them as empty containers.
     */
    public Boolean adsEnabled;
    public ApiClient apiClient;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because each view type is the position (or the position plus 1000), every row has its
        // own type, so a holder is reused only for that same type. Example: the list [A, null, B]
        // gives types 0, 1001 and 2, and only 1001 takes this branch.
        if (viewType >= 1000) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_native_ad, parent, false);
            SimpleAdHolder holder = new SimpleAdHolder(itemView);
            holder.adContainer = itemView.findViewById(R.id.rl_native_ad);
            return holder;
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_wallpaper, parent, false);
            ItemHolder holder = new ItemHolder(itemView);
            holder.titleView         = itemView.findViewById(R.id.tv_wall_cat);
            holder.contentView       = itemView.findViewById(R.id.view_wall);
            ConstraintLayout rootLayout = itemView.findViewById(R.id.rootlayout);
            holder.likeButton        = itemView.findViewById(R.id.button_wall_fav);
            holder.coverImage        = itemView.findViewById(R.id.iv_wallpaper);
            holder.thumbnail = itemView.findViewById(R.id.iv_wallpaper_pre);
            return holder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ItemHolder) {
            ItemHolder holder = (ItemHolder) viewHolder;

            holder.likeButton.setLiked(wallpapers.get(holder.getAdapterPosition()).liked);

            // The title is cleared on every bind, so a reused tile never shows earlier text.
            holder.titleView.setText(null);

            // Picasso loads into the cover image. It shows the _n placeholder when ThemeEngine
            // reports theme mode as TRUE, and the _l one when it is FALSE or null.
            Picasso.get()
                    .load(wallpapers.get(position).imageUrl)
                    .placeholder(Boolean.TRUE.equals(new ThemeEngine(activity).getIsThemeMode()) ? R.drawable.ic_placeholder_portrait_n : R.drawable.ic_placeholder_portrait_l)
                    .into(holder.coverImage);

            // The premium marker follows the item's isPremium flag only when showPreview is
            // FALSE (a purchase sets it TRUE). TRUE or null always hides it.
            if (Boolean.FALSE.equals(AppConfig.showPreview)) {
                holder.thumbnail.setVisibility(wallpapers.get(position).isPremium ? View.VISIBLE : View.GONE);
            } else {
                holder.thumbnail.setVisibility(View.GONE);
            }

            // Signed-in users get a like listener; for anyone else, a tap on the button calls
            // openLogin instead.
            if (userSession.isLoggedIn()) {
                holder.likeButton.setOnLikeListener(new WallpaperLikeListener(this, false, viewHolder, 14));
            } else {
                holder.likeButton.setOnClickListener(view -> apiClient.openLogin());
            }
            // A tap on the image is handed to ViewClickListener along with this adapter and
            // holder.
            holder.coverImage.setOnClickListener(new ViewClickListener(3, this, viewHolder));

        } else if (viewHolder instanceof SimpleAdHolder && Boolean.TRUE.equals(adsEnabled)) {
            SimpleAdHolder adsHolder = (SimpleAdHolder) viewHolder;

            // Fill the slot only once
            if (adsHolder.adContainer.getChildCount() == 0) {
                // The network string selects the loader; a value that matches no case leaves the
                // slot empty.
                switch (AppConfig.adNetwork) {
                    case "admob":
                    case "meta":
                        if (!nativeAds.isEmpty()) {
                            // A random ad from the pool is chosen on each fill, so the same ad may
                            // appear in several slots. For example, with 3 ads, nextInt(3) gives
                            // index 0, 1 or 2. An empty pool leaves the slot unfilled.
                            NativeAd nativeAd = nativeAds.get(new Random().nextInt(nativeAds.size()));
                            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ad_admob_grid, null);
                            populateNativeAd(nativeAd, adView);
                            adsHolder.adContainer.removeAllViews();
                            adsHolder.adContainer.addView(adView);
                            adsHolder.adContainer.setVisibility(View.VISIBLE);
                        }
                        break;

                    case "wortise":
                        // A new GoogleNativeAd request is made for each fill, and its result goes
                        // to AdMobGridListener along with this adapter and holder.
                        new GoogleNativeAd(activity, AppConfig.wortiseNativeAdId, new AdMobGridListener(this, viewHolder)).load();
                        break;

                    case "applovin":
                        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AppConfig.applovinNativeAdId, activity);
                        nativeAdLoader.setNativeAdListener(new AppLovinAdListener(adsHolder, 0));
                        nativeAdLoader.loadAd();
                        break;

                    case "startapp":
                        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(activity);
                        // One ad is requested, with bitmaps downloaded automatically. The
                        // StartAppNativeAd object itself is passed to the listener, along with
                        // this adapter and the holder.
                        startAppNativeAd.loadAd(new NativeAdPreferences()
                                .setAdsNumber(1)
                                .setAutoBitmapDownload(true)
                                .setPrimaryImageSize(2), new StartAppAdListener(this, startAppNativeAd, viewHolder, 1));
                        break;

                    default:
                        break;
                }
            }
        }
    }

    // Empty entries are native ad slots; their view types start at 1000
    @Override
    public final int getItemViewType(int position) {
        // Example: a null at position 4 gets type 1004, while a wallpaper at position 4 gets type
        // 4.
        return wallpapers.get(position) == null ? (position + 1000) : position;
    }

    @Override
    public final int getItemCount() {
        return wallpapers.size();
    }

    @Override
    public final long getItemId(int position) {
        // The ID is the position, so it follows the row rather than the wallpaper.
        return position;
    }

    /**
     * Connects every asset view of the given NativeAdView layout, fills each one from the ad, and
     * registers the ad last. The headline is always set. Every other asset is hidden when the ad
     * returns null for it and shown otherwise, so a reused view never keeps a stale value.
     */
    public final void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        MediaView adMedia = adView.findViewById(R.id.ad_media);
        adMedia.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
        // MediaHierarchyListener, built with this adapter, is told when the media view's children
        // change. The loop below only reaches the children already present at this point.
        adMedia.setOnHierarchyChangeListener(new MediaHierarchyListener(this, 1));
        adView.setMediaView(adMedia);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        // The rating is a Double, narrowed to float for the RatingBar; an ad with no rating hides
        // the bar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Lets image children of the media view resize to keep their aspect ratio.
        for (int i = 0; i < adMedia.getChildCount(); i++) {
            View view = adMedia.getChildAt(i);
            if (view instanceof ImageView) {
                ImageView img = (ImageView) view;
                img.setAdjustViewBounds(true);
            }
        }

        // The ad is attached only after all asset views have been assigned and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Toggles a wallpaper's like on the server. A user who is not signed in is sent to openLogin,
     * and an offline user gets a toast. Otherwise a favorite_post request is sent with the
     * wallpaper id, the user id and the type gif.
     */
    public static void addFavorite(WallpaperAdapter adapter, int position) {
        if (adapter.userSession.isLoggedIn()) {
            if (adapter.apiClient.isNetworkAvailable()) {
                ApiTask asyncFav = new ApiTask(
                        (callbacks.ResultCallback) (status, success, message) -> {
                            // The flag at this index flips only when the request went through.
                            if ("1".equals(status)) {
                                // The index is captured when the call starts, so whichever item
                                // sits at that position when the reply arrives is flipped. For
                                // example, liked false with status "1" becomes true. No adapter
                                // notification follows, so the tile shows the change only when it
                                // is next bound.
                                adapter.wallpapers.get(position).liked = !adapter.wallpapers.get(position).liked;
                            }
                        }, adapter.apiClient
                        .buildRequest("favorite_post", 0, adapter.wallpapers.get(position).id, "", "", "", adapter.userSession.getUserId(), "", "", "", "", "", "", "gif", null), 2);
                asyncFav.execute();
            } else {
                Toast.makeText(adapter.activity, adapter.activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            }
        } else {
            adapter.apiClient.openLogin();
        }
    }

}

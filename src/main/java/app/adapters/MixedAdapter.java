/*
 * Drives a category grid that mixes category tiles, native ad slots and a trailing progress row.
 * The items list uses null entries to mark ad positions, and one extra position past its end is
 * the footer, so getItemViewType, getItemCount and onCreateViewHolder must agree on those rules.
 * When an ad slot is bound, AppConfig.adNetwork decides the path: the admob and meta settings draw
 * from the preloaded nativeAds list, while startapp and wortise start a request whose listener
 * later fills the row. Nothing in this class adds to nativeAds or sets adsEnabled, so that first
 * path shows ads only once both are supplied.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.a_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;
import app.wallpaper.ui.CategoryItemListener;
import app.items.CategoryItem;
import app.listeners.ViewClickListener;

import com.ad.africandresses.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public final class MixedAdapter extends RecyclerView.Adapter {

    public final FragmentActivity activity;
    /**
     * Starts false; the admob and meta ad path stays blank while it is false or null.
     */
    public Boolean adsEnabled = false;
    /**
     * Side length in pixels for each square category image, computed once at construction.
     */
    public final int itemWidth;
    /**
     * Category items in display order; a null entry marks a native ad slot at that position.
     */
    public final ArrayList items; //<CategoryItem>
    public final CategoryItemListener listener;
    /**
     * Preloaded AdMob NativeAd objects; ad slots pick from them at random once at least 5 are
     * present.
     */
    public final ArrayList nativeAds = new ArrayList();

    public MixedAdapter(FragmentActivity activity, ArrayList categories, CategoryItemListener listener) {
        this.activity = activity;
        this.items = categories;
        this.listener = listener;
        this.itemWidth = a_2.gridCellSize(0,activity);
    }

    /**
     * Populates a {@link NativeAdView} object with data from a given
     * {@link NativeAd}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView   the view to be populated
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Every asset view is registered before any is filled; the layout must contain all these
        // ids, because each later requireNonNull throws NullPointerException on a missing view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        // Optional text assets the ad leaves out are hidden with INVISIBLE, which keeps their
        // layout space so the card does not shift.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon alone uses GONE, so a missing icon frees its space in the layout.
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // getStarRating returns a Double; null means no rating, otherwise its float value drives
        // the RatingBar.
        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView()))
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The position one past the last item is the footer: with 8 items, position 8 returns -1.
        if (position == items.size()) {
            return -1;
        }
        // Null entries become ad slots (-2); any other position returns itself, and
        // onCreateViewHolder maps every value other than -1 and -2 to a category tile.
        return items.get(position) == null ? -2 : position;
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the progress footer row.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CategoryHolder) {

            ((CategoryHolder) holder).titleView.setText(((CategoryItem) items.get(holder.getAdapterPosition())).title);
            ((CategoryHolder) holder).categoryImage.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth,itemWidth));
            // Images are center-cropped and downscaled to 300 by 300 before being drawn into the
            // square view sized by itemWidth.
            Picasso.get().load(((CategoryItem) items.get(holder.getAdapterPosition())).imageUrl)
                    .centerCrop()
                    .resize(300, 300)
                    .placeholder(R.drawable.material_design_default)
                    .into(((CategoryHolder) holder).categoryImage);

            ((CategoryHolder) holder).categoryContainer.setOnClickListener(new ViewClickListener(2,this,holder));

        } else if (holder instanceof NativeAdHolder) {

            // A container that already has a child keeps its ad, so rebinding a recycled slot does
            // not replace or re-request it.
            if (((NativeAdHolder) holder).adContainer.getChildCount() == 0) {
                switch (AppConfig.adNetwork) {
                    case "meta":
                    case "admob":
                        // Requires at least 5 preloaded ads; nextInt(size) picks an index from 0
                        // to size minus 1, e.g. 0 to 6 with 7 ads, so the same ad can appear in
                        // several slots.
                        if (Boolean.TRUE.equals(adsEnabled) && nativeAds.size() >= 5) {
                            int rand = new Random().nextInt(nativeAds.size());
                            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
                            populateNativeAdView((NativeAd) nativeAds.get(rand), adView);
                            ((NativeAdHolder) holder).adContainer.removeAllViews();
                            ((NativeAdHolder) holder).adContainer.addView(adView);
                            ((NativeAdHolder) holder).adContainer.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "startapp":
                        // adRequested blocks a second StartApp request while one is pending;
                        // StartAppAdListener kind 0 clears it on failure, so the next bind
                        // retries.
                        if(!((NativeAdHolder) holder).adRequested) {
                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(activity);
                            // Asks for one ad with its bitmaps downloaded; StartAppAdListener uses
                            // the first ad of the result.
                            startAppNativeAd.loadAd(
                                    new NativeAdPreferences()
                                            .setAdsNumber(1)
                                            .setAutoBitmapDownload(true)
                                            .setPrimaryImageSize(2),
                                    new StartAppAdListener(this, startAppNativeAd, holder,0));
                            ((NativeAdHolder) holder).adRequested = true;
                        }
                        break;
                    case "wortise":
                        if(!((NativeAdHolder) holder).adRequested){
                            // The Wortise result arrives in AdMobNativeListener, which fills this
                            // holder; nothing here clears adRequested afterwards.
                            GoogleNativeAd wNativeAd = new GoogleNativeAd(activity, AppConfig.wortiseNativeAdId, new AdMobNativeListener(this, holder));
                            wNativeAd.load();
                            ((NativeAdHolder) holder).adRequested = true;
                        }
                        break;
                }
            }

        } else if (getItemCount() <= 10) {
            // Reached for the footer row; with at most 10 positions, that is 9 or fewer items, the
            // shared load-more bar is hidden.
            ProgressHolder.loadMoreBar.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progressbar, parent, false);
            ProgressHolder holder = new ProgressHolder(view);
            // The footer's bar is stored in a static field, so the most recently created footer is
            // the one later hidden.
            ProgressHolder.loadMoreBar = view.findViewById(com.wortise.ads.R.id.progressBar);
            return holder;
        } else if(viewType == -2){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_native_ad, parent, false);
            NativeAdHolder holder = new NativeAdHolder(view);
            // A fresh ad holder starts with no request made, which lets onBindViewHolder start
            // loading for it.
            holder.adRequested = false;
            holder.adContainer = view.findViewById(R.id.rl_native_ad);
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cat, parent, false);
            return new CategoryHolder(view);
        }
    }
}

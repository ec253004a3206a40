/*
 * Feeds a RecyclerView grid of wallpapers in which null entries of the item list become native ad
 * slots. The constructor may request up to five Google native ads through an AdLoader.
 * onBindViewHolder fills wallpaper rows with Picasso images, premium and favorite state. It fills
 * ad rows either from the nativeAds list (admob, meta) or by starting a fresh StartApp, Wortise or
 * AppLovin load per slot. toggleFavorite sends a favorite request for a row, and destroyAds
 * releases the stored Google ads.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.recyclerview.widget.RecyclerView;

import workdb.CallbackAdapter;
import config.AppConfig;
import app.dispatch4.TaggedHolder;
import app.interfaces.ItemActionListener;
import app.items.WallpaperItem;
import app.listeners.ViewClickListener;
import app.network.RequestParams;
import app.tasks.ApiTask;
import app.utils.ApiClient;
import app.utils.UserSession;

import com.ad.africandresses.R;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.Random;

public final class WallpaperNativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final UserSession session;
    public final ApiClient api;
    public final ItemActionListener listener;
    public final ArrayList<WallpaperItem> items;
    /**
     * Checked with Boolean.TRUE.equals in onBindViewHolder, so both false and null leave ad slots
     * empty.
     */
    public Boolean hasNativeAds = false;

    /**
     * Google native ads that admob and meta ad rows pick from and that destroyAds releases.
     */
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();

    public WallpaperNativeAdAdapter(Context context, ArrayList<WallpaperItem> items, ItemActionListener listener) {
        this.items = items;
        this.context = context;
        this.api = new ApiClient(context);
        this.session = new UserSession(context);
        this.listener = listener;

        // Ads are requested only when the post_native placement is enabled and the network is
        // admob, or meta with at least ten items; for example meta with 8 items makes the inner
        // test true and the constructor returns without loading.
        if (ApiClient.isAdEnabled(context, "post_native")) {
            if (!AppConfig.adNetwork.equals("admob") &&
                    (!AppConfig.adNetwork.equals("meta") || items.size() < 10)) {

                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(context, AppConfig.nativeAdUnitId);

            // The extras bundle stays empty; for admob it goes to the AdMob adapter, while for
            // meta the AdMob adapter gets a separate empty bundle and this one goes to the
            // Facebook mediation adapter.
            Bundle extras = new Bundle();

            AdRequest request;
            if (AppConfig.adNetwork.equals("admob")) {
                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                        .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras)
                        .build();
            }

            // Asks for five ads in one request; each loaded ad is delivered to a CallbackAdapter
            // built with this adapter and tag 28.
            builder.forNativeAd(new CallbackAdapter(this, 28))
                    .build().loadAds(request, 5);
        }
    }

    /**
     * Calls destroy on each stored ad in list order; an exception from any call is printed and
     * ends the loop, so ads after it are not reached, and the list itself is not cleared.
     */
    public void destroyAds() {
        try {
            for (int i = 0; i < nativeAds.size(); i++) {
                nativeAds.get(i).destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the ids of a native ad layout onto the NativeAdView asset slots, copies the ad's text,
     * icon and rating into them, hides each optional asset whose value is null, and registers the
     * ad last. The layout must contain every id used here with matching types (MediaView,
     * TextView, Button, ImageView, RatingBar), or a cast or null view fails.
     */
    public void populateNativeAd(@NonNull final NativeAd nativeAd, final @NonNull NativeAdView adView) {
        final MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);

        // Media images may be added after this method returns, so the listener turns on
        // adjustViewBounds for any ImageView child added later.
        mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof ImageView) {
                    ImageView imageView = (ImageView) child;
                    imageView.setAdjustViewBounds(true);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });

        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // The headline is always filled; every asset below follows the same rule: null hides its
        // view with GONE, otherwise the view is made visible and filled.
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

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Applies the same adjustViewBounds setting to media children that already exist, since
        // the hierarchy listener only sees later additions.
        for (int i = 0; i < mediaView.getChildCount(); i++) {
            View child = mediaView.getChildAt(i);
            if (child instanceof ImageView) {
                ((ImageView) child).setAdjustViewBounds(true);
            }
        }
        // setNativeAd comes last so the view registers the ad with the asset views assigned above.
        adView.setNativeAd(nativeAd);
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows are inserted or removed
        // before it.
        return position;
    }

    @Override
    public int getItemCount() {
        // Ad slots are counted because they are null entries inside items, not extra rows.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets its own view type: -1 for a position equal to the list size, position +
        // 1000 for a null ad slot (position 3 gives 1003), otherwise the position itself.
        // RecyclerView pools holders by type, so a holder is only reused for the same type, and
        // onCreateViewHolder treats any type of 1000 or more as an ad.
        if (position == items.size()) {
            return -1;
        }
        if (items.get(position) == null) {
            return position + 1000; // Native ad view type
        }
        return position; // Normal item view type
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        if (viewHolder instanceof WallpaperViewHolder) {
            WallpaperViewHolder holder = (WallpaperViewHolder) viewHolder;

            holder.favoriteButton.setLiked(items.get(position).liked);
            // Shows categoryName, falling back to displayName when it is empty; a null
            // categoryName throws.
            holder.categoryText.setText(items.get(position).categoryName.isEmpty() ? items.get(position).displayName : items.get(position).categoryName);

            // The premium marker appears only for premium items while isPurchased is exactly
            // FALSE; TRUE or null hides it.
            if (Boolean.FALSE.equals(AppConfig.isPurchased)) {
                holder.previewImage.setVisibility(items.get(position).isPremium ? View.VISIBLE : View.GONE);
            } else {
                holder.previewImage.setVisibility(View.GONE);
            }

            int placeHolderImage;
            // Picks a placeholder by item type and theme. Square and Landscape have their own; any
            // other type, including Home and the empty string, uses the portrait one. The _n
            // drawables are used when the theme mode is TRUE, the _l ones otherwise. A null type
            // throws from the string switch.
            switch (items.get(position).type) {
                case "Square":
                    placeHolderImage = Boolean.TRUE.equals(new ThemeEngine(context).getIsThemeMode()) ? R.drawable.ic_placeholder_square_n : R.drawable.ic_placeholder_square_l;
                    break;
                case "Landscape":
                    placeHolderImage = Boolean.TRUE.equals(new ThemeEngine(context).getIsThemeMode()) ? R.drawable.ic_placeholder_landscape_n : R.drawable.ic_placeholder_landscape_l;
                    break;
                default:
                    placeHolderImage = Boolean.TRUE.equals(new ThemeEngine(context).getIsThemeMode()) ? R.drawable.ic_placeholder_portrait_n : R.drawable.ic_placeholder_portrait_l;
                    break;
            }

            // Resizes to the size given by the type at the holder's current adapter position, then
            // center-crops; for example Landscape loads at 300 by 170 and Portrait at 300 by 525.
            Picasso.get()
                    .load(items.get(position).imageUrl)
                    .resize(getCategoryWidth(items.get(viewHolder.getAdapterPosition()).type), getCategoryHeight(items.get(viewHolder.getAdapterPosition()).type))
                    .centerCrop()
                    .placeholder(placeHolderImage)
                    .into(holder.wallpaperImage);

            // Logged-in users get a like listener from TaggedHolder with flag false and tag 14;
            // otherwise the button gets a plain click listener built with this adapter and tag 14.
            if (session.isLoggedIn()) {
                holder.favoriteButton.setOnLikeListener(new TaggedHolder(this, false, viewHolder, 14));
            } else {
                holder.favoriteButton.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 14));
            }

            // Taps on the image go to a ViewClickListener built with tag 4, this adapter and the
            // holder.
            holder.wallpaperImage.setOnClickListener(new ViewClickListener(4, this, viewHolder));

        } else if (viewHolder instanceof AdLayoutHolder) {
            AdLayoutHolder holder = (AdLayoutHolder) viewHolder;

            // Ad slots are filled once: a container that already has children keeps its ad across
            // rebinds, and nothing happens unless hasNativeAds is TRUE.
            if (Boolean.TRUE.equals(this.hasNativeAds)) {
                if (holder.adContainer.getChildCount() == 0) {
                    switch (AppConfig.adNetwork) {
                        case "admob":
                        case "meta":
                            // Picks one stored ad at random; with five loaded ads nextInt(5)
                            // yields 0 to 4, so the same ad can appear in several slots, and with
                            // none loaded the slot stays as it is.
                            if (!this.nativeAds.isEmpty()) {
                                int nativeAdCount = this.nativeAds.size();
                                int rndNumber = new Random().nextInt(nativeAdCount);

                                NativeAd nativeAd = nativeAds.get(rndNumber);
                                // Inflating through the context's layout inflater requires the
                                // context to be an Activity; otherwise the cast throws
                                // ClassCastException.
                                NativeAdView adView = (NativeAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob_grid, null);
                                populateNativeAd(nativeAd, adView);
                                holder.adContainer.removeAllViews();
                                holder.adContainer.addView(adView);
                                holder.adContainer.setVisibility(View.VISIBLE);
                            }
                            break;

                        // StartApp, Wortise and AppLovin load a new ad for each slot bound and
                        // hand the result to listeners that receive this holder; any other network
                        // name leaves the slot untouched.
                        case "startapp":
                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(context);
                            NativeAdPreferences nativePrefs = new NativeAdPreferences()
                                    .setAdsNumber(1)   // Number of ads to load
                                    .setAutoBitmapDownload(true)
                                    .setPrimaryImageSize(2);
                            AdEventListener adListener = new StartAppAdListener(this, startAppNativeAd, viewHolder, 2);
                            startAppNativeAd.loadAd(nativePrefs, adListener);
                            break;

                        case "wortise":
                            GoogleNativeAd googleNativeAd = new GoogleNativeAd(context, AppConfig.wortiseNativeAdId, new NativeAdLoadListener(this, viewHolder));
                            googleNativeAd.load();
                            break;

                        case "applovin":
                            MaxNativeAdLoader adLoader = new MaxNativeAdLoader(AppConfig.applovinNativeAdId, context);
                            adLoader.setNativeAdListener(new AppLovinAdListener(holder, 1));
                            adLoader.loadAd();
                            break;

                    }
                }
            }
        }
    }

    /**
     * Static helper for the favorite action on a row. Logged-out users are sent to login, and
     * users without network get a toast. Otherwise a favorite_post request carrying the item id,
     * user id and type wallpaper is run by an ApiTask whose callback is built with the adapter and
     * position.
     */
    public static void toggleFavorite(WallpaperNativeAdAdapter adapter, final int position) {
        if (adapter.session.isLoggedIn()) {
            if (adapter.api.isNetworkAvailable()) {
                RequestParams params = adapter.api.buildRequest("favorite_post", 0,
                        adapter.items.get(position).id,
                        "", "", "",
                        adapter.session.getUserId(),
                        "", "", "", "", "", "", "wallpaper", null);

                new ApiTask(new androidx.appcompat.app.j(adapter, position, 9), params, 2).execute();

            } else {
                Toast.makeText(adapter.context, adapter.context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            }
        } else {
            adapter.api.openLogin();
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type of 1000 or more gets the native ad layout; everything else, including -1, gets
        // the wallpaper layout. The holder fields are assigned here after construction, so binding
        // relies on this method having set them.
        if (viewType >= 1000) { // Native ad item type
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_native_ad, parent, false);
            AdLayoutHolder holder = new AdLayoutHolder(view);
            holder.adContainer = view.findViewById(R.id.rl_native_ad);
            return holder;
        } else { // Normal item type
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_wallpaper, parent, false);
            WallpaperViewHolder holder = new WallpaperViewHolder(view);
            holder.wallpaperImage = view.findViewById(R.id.iv_wallpaper);
            holder.favoriteButton = view.findViewById(R.id.button_wall_fav);
            holder.categoryText = view.findViewById(R.id.tv_wall_cat);
            holder.previewImage = view.findViewById(R.id.iv_wallpaper_pre);
            return holder;
        }
    }

    /**
     * Width in pixels for Picasso resizing: 300 for the known types and the empty string, 100 for
     * any other type.
     */
    private int getCategoryWidth(String category) {
        switch (category) {
            case "Square": case "Landscape": case "Portrait": case "Home": case "":
                return 300;
            default:
                return 100;
        }
    }

    /**
     * Height for the same types: Square 300, Landscape 170, Portrait and empty 525, Home 425,
     * anything else 100, giving for example a 300 by 425 image for Home.
     */
    private int getCategoryHeight(String category) {
        switch (category) {
            case "Square":
                return 300;
            case "Landscape":
                return 170;
            case "Portrait": case "":
                return 525;
            case "Home":
                return 425;
            default:
                return 100;
        }
    }

}

/*
 * Receives native ad callbacks for one recycler row and, when an ad arrives, builds its view and
 * puts it into that row's container. The adapter supplies the context and fills the ad view. The
 * holder must be an AdLayoutHolder with adContainer already set, because every access casts to it.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wortise.ads.AdError;
import com.wortise.ads.natives.GoogleNativeAd;

public final class NativeAdLoadListener implements GoogleNativeAd.Listener {

    public final WallpaperNativeAdAdapter adapter;
    public final RecyclerView.ViewHolder viewHolder;

   public NativeAdLoadListener(WallpaperNativeAdAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onNativeLoaded(GoogleNativeAd nativeAd, NativeAd ad) {
        // The adapter's context is cast to Activity to reach its layout inflater. The view is
        // inflated with no parent and gets one only when it is added to the container below.
        NativeAdView adView = (NativeAdView) ((Activity) adapter.context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        adapter.populateNativeAd(ad, adView);
        ((AdLayoutHolder) viewHolder).adContainer.removeAllViews();
        ((AdLayoutHolder) viewHolder).adContainer.addView(adView);
        ((AdLayoutHolder) viewHolder).adContainer.setVisibility(View.VISIBLE);
    }

    @Override public final void onNativeClicked(GoogleNativeAd nativeAd) {}

    /**
     * A failed load leaves the container untouched, so the row keeps whatever children and
     * visibility it had.
     */
    @Override public final void onNativeFailedToLoad(GoogleNativeAd nativeAd, AdError adError) {}

    @Override public final void onNativeImpression(GoogleNativeAd nativeAd) {}
}

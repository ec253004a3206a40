/*
 * Receives Wortise GoogleNativeAd callbacks for one grid row of WallpaperAdapter and, once an ad
 * loads, shows it in that row. The adapter supplies the activity used for inflation, and the
 * inflated view is handed to the adapter's populateNativeAd before it is swapped into the holder's
 * container. Click, impression and failure callbacks do nothing, so a failed load leaves the row
 * unchanged.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wortise.ads.AdError;
import com.wortise.ads.natives.GoogleNativeAd;

public final class AdMobGridListener implements GoogleNativeAd.Listener {

    public final WallpaperAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public AdMobGridListener(WallpaperAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.owner = adapter;
        this.holder = viewHolder;
    }

    @Override 
    public void onNativeClicked(GoogleNativeAd googleNativeAd) {
    }

    @Override 
    public void onNativeFailedToLoad(GoogleNativeAd googleNativeAd, AdError adError) {
    }

    @Override 
    public void onNativeImpression(GoogleNativeAd googleNativeAd) {
    }

    @Override 
    public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
        NativeAdView nativeAdView = (NativeAdView) this.owner.activity.getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        this.owner.populateNativeAd(nativeAd, nativeAdView);
        // The holder passed at construction must be a SimpleAdHolder, or this cast throws
        // ClassCastException.
        SimpleAdHolder viewHolder = (SimpleAdHolder) this.holder;
        viewHolder.adContainer.removeAllViews();
        viewHolder.adContainer.addView(nativeAdView);
        viewHolder.adContainer.setVisibility(View.VISIBLE);
    }
}

/*
 * Receives Wortise GoogleNativeAd callbacks for one ad row of MixedAdapter and puts the loaded ad
 * into that row. It inflates the ad layout from the adapter's activity, fills it through
 * MixedAdapter's static populateNativeAdView, then replaces whatever the container held. Failure,
 * click and impression callbacks are empty, so MixedAdapter's adRequested flag for the row stays
 * set after a failed load.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wortise.ads.AdError;
import com.wortise.ads.natives.GoogleNativeAd;

public final class AdMobNativeListener implements GoogleNativeAd.Listener {

    public final MixedAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public AdMobNativeListener(MixedAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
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
        NativeAdView nativeAdView = (NativeAdView) this.adapter.activity.getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        MixedAdapter.populateNativeAdView(nativeAd, nativeAdView);
        NativeAdHolder viewHolder = (NativeAdHolder) this.holder;
        // Clearing first means a row that receives a second ad shows only the newest one.
        viewHolder.adContainer.removeAllViews();
        viewHolder.adContainer.addView(nativeAdView);
        viewHolder.adContainer.setVisibility(View.VISIBLE);
    }
}

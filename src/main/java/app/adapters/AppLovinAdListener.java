/*
 * Handles AppLovin MAX native ad callbacks for one recycler row and places the rendered
 * MaxNativeAdView in it. The kind given at construction picks the holder type: 0 expects a
 * SimpleAdHolder, any other value an AdLayoutHolder. Only the load callback acts; the click and
 * load-failure switches do nothing for any kind.
 */
package app.adapters;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class AppLovinAdListener extends MaxNativeAdListener {

    public final RecyclerView.ViewHolder holder;
    /**
     * Selects the holder cast in onNativeAdLoaded; a mismatch between kind and holder type throws
     * ClassCastException there.
     */
    public final int kind;

    public AppLovinAdListener(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    private void logImpression(MaxAd maxAd) {
    }

    private void logExpand(MaxAd maxAd) {
    }

    private void handleLoadError(String string, MaxError maxError) {
    }

    private void handleDisplayError(String string, MaxError maxError) {
    }

    @Override 
    public void onNativeAdClicked(MaxAd maxAd) {
        switch (this.kind) {
            case 0:
            default:
                break;
        }
    }

    @Override 
    public void onNativeAdLoadFailed(String string, MaxError maxError) {
        switch (this.kind) {
            case 0:
            default:
                break;
        }
    }

    @Override 
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        switch (this.kind) {
            case 0:
                // Padding is in pixels: 10 px below the ad, with a white background behind it, the
                // same for both kinds.
                maxNativeAdView.setPadding(0, 0, 0, 10);
                maxNativeAdView.setBackgroundColor(Color.WHITE);
                SimpleAdHolder viewHolder = (SimpleAdHolder) this.holder;
                // Removing existing children keeps a single ad in the container if the callback
                // fires again for this row.
                viewHolder.adContainer.removeAllViews();
                viewHolder.adContainer.addView(maxNativeAdView);
                viewHolder.adContainer.setVisibility(View.VISIBLE);
                return;
            default:
                maxNativeAdView.setPadding(0, 0, 0, 10);
                maxNativeAdView.setBackgroundColor(Color.WHITE);
                AdLayoutHolder viewHolder2 = (AdLayoutHolder) this.holder;
                viewHolder2.adContainer.removeAllViews();
                viewHolder2.adContainer.addView(maxNativeAdView);
                viewHolder2.adContainer.setVisibility(View.VISIBLE);
                return;
        }
    }
}

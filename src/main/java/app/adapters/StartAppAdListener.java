/*
 * Receives StartApp native ad results for one recycler row and builds a small ad card into it. The
 * kind given at construction tells it which adapter and holder to expect: 0 for MixedAdapter with
 * a NativeAdHolder, 1 for WallpaperAdapter with a SimpleAdHolder, and any other value for
 * WallpaperNativeAdAdapter with an AdLayoutHolder. The StartAppNativeAd passed in is the object
 * that made the request, and its result list is read once the ad arrives.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class StartAppAdListener implements AdEventListener {

    public final RecyclerView.Adapter adapter;
    public final StartAppNativeAd nativeAd;
    public final RecyclerView.ViewHolder holder;
    /**
     * Must match the adapter and holder types passed alongside it; a mismatch makes the casts in
     * onReceiveAd throw, which the catch blocks only print.
     */
    public final int kind;

    public StartAppAdListener(RecyclerView.Adapter adapter, StartAppNativeAd nativeAd, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.nativeAd = nativeAd;
        this.holder = holder;
    }

    private void trackShown(Ad ad) {
    }

    private void trackHidden(Ad ad) {
    }

    @Override 
    public void onFailedToReceiveAd(Ad ad) {
        // Only kind 0 resets its holder's adRequested flag, so MixedAdapter retries on the next
        // bind; the other kinds leave a failed row as it was.
        switch (this.kind) {
            case 0:
                ((NativeAdHolder) this.holder).adRequested = false;
                break;
            default:
                // no-op
                break;
        }
    }

    @Override 
    public void onReceiveAd(Ad ad) {
        RecyclerView.ViewHolder viewHolder;
        StartAppNativeAd nativeAd;
        switch (this.kind) {
            case 0:
                viewHolder = this.holder;
                nativeAd = this.nativeAd;
                try {
                    // An empty result list leaves the row unchanged; otherwise only the first ad
                    // is used, matching the single ad that MixedAdapter requests.
                    if (!nativeAd.getNativeAds().isEmpty()) {
                        // The inflated root must be a RelativeLayout for this cast; the adapter's
                        // activity supplies the inflater.
                        View inflate = (RelativeLayout) ((MixedAdapter) this.adapter).activity.getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);
                        ImageView imageView = inflate.findViewById(com.inmobi.ads.R.id.icon);
                        TextView textView = inflate.findViewById(com.inmobi.ads.R.id.title);
                        TextView textView2 = inflate.findViewById(com.wortise.ads.R.id.description);
                        // The call-to-action view is cast to Button but stored as a TextView,
                        // which is enough for setText.
                        TextView textView3 = (Button) inflate.findViewById(com.wortise.ads.R.id.button);
                        // Picasso loads the ad image asynchronously into the icon view; the text
                        // fields are set immediately.
                        Picasso.get().load((nativeAd.getNativeAds().get(0)).getImageUrl()).into(imageView);
                        textView.setText((nativeAd.getNativeAds().get(0)).getTitle());
                        textView2.setText((nativeAd.getNativeAds().get(0)).getDescription());
                        // Apps get Install as the button label, any other ad gets Open.
                        textView3.setText((nativeAd.getNativeAds().get(0)).isApp() ? "Install" : "Open");
                        ((NativeAdHolder) viewHolder).adContainer.removeAllViews();
                        ((NativeAdHolder) viewHolder).adContainer.addView(inflate);
                        ((NativeAdHolder) viewHolder).adContainer.setVisibility(View.VISIBLE);
                    }
                    // Both the shown and the empty cases return here, so kind 0 never falls into
                    // kind 1.
                    return;
                } catch (Exception e) {
                    // Any exception while building the card, including a failed cast, is printed
                    // and the row stays as it was.
                    e.printStackTrace();
                    return;
                }
            case 1:
                viewHolder = this.holder;
                nativeAd = this.nativeAd;
                try {
                    if (!nativeAd.getNativeAds().isEmpty()) {
                        // Grid kind: the same card built from the grid layout, shown in a
                        // SimpleAdHolder of WallpaperAdapter.
                        View inflate = (RelativeLayout) ((WallpaperAdapter) this.adapter).activity.getLayoutInflater().inflate(R.layout.layout_native_ad_startapp_grid, null);
                        ImageView imageView = inflate.findViewById(com.inmobi.ads.R.id.icon);
                        TextView textView = inflate.findViewById(com.inmobi.ads.R.id.title);
                        TextView textView2 = inflate.findViewById(com.wortise.ads.R.id.description);
                        TextView textView3 = (Button) inflate.findViewById(com.wortise.ads.R.id.button);
                        Picasso.get().load((nativeAd.getNativeAds().get(0)).getImageUrl()).into(imageView);
                        textView.setText((nativeAd.getNativeAds().get(0)).getTitle());
                        textView2.setText((nativeAd.getNativeAds().get(0)).getDescription());
                        textView3.setText((nativeAd.getNativeAds().get(0)).isApp() ? "Install" : "Open");
                        ((SimpleAdHolder) viewHolder).adContainer.removeAllViews();
                        ((SimpleAdHolder) viewHolder).adContainer.addView(inflate);
                        ((SimpleAdHolder) viewHolder).adContainer.setVisibility(View.VISIBLE);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                viewHolder = this.holder;
                nativeAd = this.nativeAd;
                try {
                    if (!nativeAd.getNativeAds().isEmpty()) {
                        // Here the adapter's context, not an activity field, supplies the
                        // inflater, so that context must be an Activity.
                        View inflate = (RelativeLayout) ((Activity) ((WallpaperNativeAdAdapter) this.adapter).context).getLayoutInflater().inflate(R.layout.layout_native_ad_startapp_grid, null);
                        ImageView imageView = inflate.findViewById(com.inmobi.ads.R.id.icon);
                        TextView textView = inflate.findViewById(com.inmobi.ads.R.id.title);
                        TextView textView2 = inflate.findViewById(com.wortise.ads.R.id.description);
                        TextView textView3 = (Button) inflate.findViewById(com.wortise.ads.R.id.button);
                        Picasso.get().load((nativeAd.getNativeAds().get(0)).getImageUrl()).into(imageView);
                        textView.setText((nativeAd.getNativeAds().get(0)).getTitle());
                        textView2.setText((nativeAd.getNativeAds().get(0)).getDescription());
                        textView3.setText((nativeAd.getNativeAds().get(0)).isApp() ? "Install" : "Open");
                        ((AdLayoutHolder) viewHolder).adContainer.removeAllViews();
                        ((AdLayoutHolder) viewHolder).adContainer.addView(inflate);
                        ((AdLayoutHolder) viewHolder).adContainer.setVisibility(View.VISIBLE);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}

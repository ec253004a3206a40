/**
 * Stand-in for com.wortise.ads.natives.GoogleNativeAd (Wortise SDK), no ad service: load()
 * answers "no fill" (AdError.NO_FILL) to the listener's onNativeFailedToLoad, posted on the main
 * thread as the real SDK's callback is.
 */
package com.wortise.ads.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.wortise.ads.AdError;

public class GoogleNativeAd {

    public interface Listener {
        void onNativeClicked(GoogleNativeAd ad);

        void onNativeFailedToLoad(GoogleNativeAd ad, AdError error);

        void onNativeImpression(GoogleNativeAd ad);

        void onNativeLoaded(GoogleNativeAd ad, NativeAd nativeAd);
    }

    private final Listener listener;

    /**
     * The context and ad unit id are dropped here; the Wortise SDK uses them to request an ad.
     */
    public GoogleNativeAd(Context context, String adUnitId, Listener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNativeFailedToLoad(this, AdError.NO_FILL));
        }
    }
}

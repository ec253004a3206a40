/**
 * Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdLoader (AppLovin MAX), no ad service:
 * loadAd() answers "no fill" to the registered listener's onNativeAdLoadFailed, posted
 * on the main thread as the real SDK's callbacks are.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final MaxNativeAdListener l = listener;
        // Without a listener nothing happens; AppLovin MAX would still request an ad.
        if (l == null) {
            return;
        }
        final MaxError noFill = new MaxError() { };
        new Handler(Looper.getMainLooper()).post(() -> l.onNativeAdLoadFailed(adUnitId, noFill));
    }
}

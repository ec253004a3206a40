/** Stand-in for com.startapp.sdk.ads.nativead.NativeAdPreferences (Start.io SDK): what a native request asks for. */
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
    /**
     * The argument is ignored here; the Start.io SDK's setter records it for the request.
     */
    public NativeAdPreferences setAdsNumber(int adsNumber) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        return this;
    }
}

/** Stand-in for com.startapp.sdk.ads.nativead.NativeAdDetails (Start.io SDK): one received native ad (none is ever received here). */
package com.startapp.sdk.ads.nativead;

public interface NativeAdDetails {
    String getTitle();

    String getDescription();

    String getImageUrl();

    boolean isApp();
}

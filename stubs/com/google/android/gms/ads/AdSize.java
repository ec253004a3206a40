/** Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads): a banner size. */
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * No dimensions here; the SDK's BANNER is 320 by 50.
     */
    public static final AdSize BANNER = new AdSize();
}

/** Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads): initialisation does nothing, there is no ad service. */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}

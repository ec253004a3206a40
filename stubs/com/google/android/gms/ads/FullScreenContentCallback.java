/** Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads): full-screen ad callbacks, empty by default (never called: no ad is shown). */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}

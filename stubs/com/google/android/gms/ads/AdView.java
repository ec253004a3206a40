/** Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads), no ad service: an empty FrameLayout; loadAd() answers "no fill" to its AdListener. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /**
     * No unit ID or size check; the SDK throws IllegalStateException here.
     */
    public void loadAd(AdRequest request) {
        if (adListener != null) {
            LoadAdError.answerNoFill(adListener::onAdFailedToLoad);
        }
    }
}

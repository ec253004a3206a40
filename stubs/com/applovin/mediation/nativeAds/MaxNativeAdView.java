/** Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdView (AppLovin MAX): a plain FrameLayout for a native ad. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

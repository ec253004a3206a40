/** Stand-in for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads): a plain FrameLayout for the ad's media. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The scale type is ignored here; the library's MediaView applies it to the image content it
     * shows.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }
}

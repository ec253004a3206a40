/** Stand-in for com.facebook.ads.MediaView (the Meta Audience Network SDK): a plain FrameLayout (never created here). */
package com.facebook.ads;

public class MediaView extends android.widget.FrameLayout {
    public MediaView(android.content.Context context) {
        super(context);
    }
}

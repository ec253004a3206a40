/** Stand-in for Glide internal BitmapPool role: takes back a bitmap that is no longer used. */
package bitmaps;

import android.graphics.Bitmap;

public interface BitmapRecycler {
    void recycle(Bitmap bitmap);
}

/** Stand-in for Glide internal Downsampler.DecodeCallbacks: bounds read, decode finished. */
package decode;

import android.graphics.Bitmap;

import java.io.IOException;

import bitmaps.BitmapRecycler;

public interface DecodeListener {
    void markSizeKnown();

    void deliverResult(Bitmap bitmap, BitmapRecycler recycler) throws IOException;
}

/** Stand-in for DivKit internal bitmap image result. */
package imageresults;

import android.graphics.Bitmap;

public class BitmapResult extends ImageResult {
    public final Bitmap bitmap;

    public BitmapResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

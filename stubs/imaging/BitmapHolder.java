/** Stand-in for androidx.palette Palette.Builder: the bitmap a palette is generated from. */
package imaging;

import android.graphics.Bitmap;

public class BitmapHolder {
    public final Object bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

/** Stand-in for DivKit internal drawable image result. */
package imageresults;

import android.graphics.drawable.Drawable;

public class DrawableResult extends ImageResult {
    public final Drawable drawable;

    public DrawableResult(Drawable drawable) {
        this.drawable = drawable;
    }
}

/** Stand-in for Glide internal drawable resource wrapper (drawable and kind). */
package decode;

import android.graphics.drawable.Drawable;

public class DrawableResource {
    public final Drawable drawable;
    public final int kind;

    public DrawableResource(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }
}

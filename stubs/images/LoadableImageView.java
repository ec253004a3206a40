/** Stand-in for DivKit internal LoadableImageView (an ImageView). */
package images;

import android.content.Context;
import android.widget.ImageView;

public class LoadableImageView extends ImageView {
    public LoadableImageView(Context context) {
        super(context);
    }
}

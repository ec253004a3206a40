/** Stand-in for a library internal view that posts its own requestLayout. */
package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class AutoLayoutView extends FrameLayout {
    public AutoLayoutView(Context context) {
        super(context);
    }
}

package placeholders;

import android.content.Context;
import android.view.View;

/** Stand-in for DivKit's image placeholder view (a plain View). */
public class PlaceholderView extends View {
    public PlaceholderView(Context context) {
        super(context);
    }
}

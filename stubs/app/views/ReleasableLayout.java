/** Stand-in for DivKit internal releasable container: its children are handed to the release visitor before removal. */
package app.views;

import android.content.Context;
import android.widget.FrameLayout;

public class ReleasableLayout extends FrameLayout {
    public Object releaseViewVisitor;

    public ReleasableLayout(Context context) {
        super(context);
    }
}

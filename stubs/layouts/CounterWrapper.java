/** Stand-in for DivKit internal error-counter container (a FrameLayout). */
package layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CounterWrapper extends FrameLayout {
    public static final Object shared = new Object();

    public CounterWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

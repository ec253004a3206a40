package s0;

import android.view.View;

/** Stand-in for androidx.core AccessibilityViewCommand (shrunk name s0.r_2): v = perform on the view; true when handled. */
public interface r_2 {
    boolean v(View view);
}

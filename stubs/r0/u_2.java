package r0;

import android.view.View;

/** Stand-in for androidx.core OnApplyWindowInsetsListener (shrunk name r0.u_2): F = onApplyWindowInsets. */
public interface u_2 {
    c2_2 F(View view, c2_2 insets);
}

package r0;

import android.view.WindowInsets;

/** Stand-in for androidx.core WindowInsetsCompat (shrunk name r0.c2_2) over the platform insets: a = impl, d() = top system-window inset. */
public class c2_2 {
    public final Impl a;

    public c2_2(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    public int d() {
        return a.insets.getSystemWindowInsetTop();
    }

    /** The insets implementation: m() = isConsumed. */
    public static class Impl {
        public final WindowInsets insets;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public boolean m() {
            return insets.isConsumed();
        }
    }
}

package r0;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for androidx.core.view.ViewCompat (shrunk name r0.w0_2): the accessibility-delegate calls the bundled tag-property copy makes. */
public final class w0_2 {
    private static final Map<View, b_2> DELEGATES = new WeakHashMap<>();

    private w0_2() {
    }

    /** getAccessibilityDelegate: the delegate set with o(), or null. */
    public static b_2 d(View view) {
        synchronized (DELEGATES) {
            return DELEGATES.get(view);
        }
    }

    /** setAccessibilityDelegate. */
    public static void o(View view, b_2 delegate) {
        synchronized (DELEGATES) {
            // Only stored here; ViewCompat also installs the delegate on the view itself.
            DELEGATES.put(view, delegate);
        }
    }

    /** notifyViewAccessibilityStateChangedIfNeeded: tells the framework the view's accessibility state changed. */
    public static void i(int changeType, View view) {
        // changeType is ignored here, unlike in ViewCompat.
        view.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }
}

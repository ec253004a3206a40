package r0;

/** Stand-in for androidx.core.view.AccessibilityDelegateCompat (shrunk name r0.b_2): only constructed. */
public class b_2 {
    public b_2() {
    }
}

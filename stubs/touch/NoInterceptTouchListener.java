package touch;

/** Stand-in for DivKit's ParentScrollRestrictor-style intercept listener: one shared instance. */
public final class NoInterceptTouchListener {
    public static final NoInterceptTouchListener INSTANCE = new NoInterceptTouchListener();

    private NoInterceptTouchListener() {
    }
}

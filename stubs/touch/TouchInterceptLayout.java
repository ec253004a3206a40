package touch;

/** Stand-in for DivKit's OnInterceptTouchEventListenerHost: a view that takes an intercept listener (null clears it). */
public interface TouchInterceptLayout {
    void setOnInterceptTouchEventListener(NoInterceptTouchListener listener);
}

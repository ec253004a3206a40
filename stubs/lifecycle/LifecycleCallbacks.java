/** Stand-in for Glide ApplicationLifecycle (Lifecycle): listeners are started when added; removal does nothing. */
package lifecycle;

public interface LifecycleCallbacks {
    void notifyStart(GifDetailsListener listener);

    void onStop(GifDetailsListener listener);
}

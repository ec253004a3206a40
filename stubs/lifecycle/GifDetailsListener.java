/** Stand-in for Glide LifecycleListener: started. */
package lifecycle;

public interface GifDetailsListener {
    void onStart();
}

/** Stand-in for Firebase In-App Messaging internal DisplayCallbacksImpl (built from its parts; no members are used). */
package display;

public class DisplayCallbacks {
    public DisplayCallbacks(Object impressionStore, Object clock, Object schedulers, Object rateLimiter, Object rateLimit,
                            Object metricsLogger, Object dataCollectionHelper, Object message, Object trigger) {
    }
}

package messaging;

/** Stand-in for Firebase In-App Messaging's controller: the registered display (may be null) and the display-callbacks factory's parts. */
public class MessagingController {
    public Display display;
    public CallbacksFactory callbacksFactory = new CallbacksFactory();

    /** FirebaseInAppMessagingDisplay: shows a message with its callbacks. */
    public interface Display {
        void displayMessage(Object message, Object callbacks);
    }

    /** DisplayCallbacksFactory: what each message's callbacks are built from. */
    public static class CallbacksFactory {
        public Object metricsLogger;
        public Object dataCollectionHelper;
        public Object impressionStore;
        public Object clock;
        public Object schedulers;
        public Object rateLimiter;
        public Object rateLimit;
    }
}

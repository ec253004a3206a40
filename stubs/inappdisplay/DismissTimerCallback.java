/** Stand-in for Firebase In-App Messaging internal auto-dismiss timer callback: the display it closes and the host activity. */
package inappdisplay;

import android.app.Activity;

public class DismissTimerCallback {

    /** The in-app message display (FirebaseInAppMessagingDisplay role): the shown message and its callbacks. */
    public static class Display {
        public Object shownMessage;
        public Object displayCallbacks;

        /** Removes the message view from the host (nothing is shown by this stand-in). */
        public void removeDisplayedView(Activity host) {
        }
    }

    public Display display;
    public Activity host;
}

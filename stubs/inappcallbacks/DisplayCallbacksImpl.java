/** Stand-in for Firebase In-App Messaging internal DisplayCallbacksImpl: told when a message is dismissed (nothing is logged here). */
package inappcallbacks;

import inappevents.DismissType;

public class DisplayCallbacksImpl {
    public void messageDismissed(DismissType type) {
    }
}

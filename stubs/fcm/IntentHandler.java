/** Stand-in for FirebaseMessaging internal WakeLockHolder.completeWakefulIntent: no wake lock is taken by this stand-in, so there is none to release. */
package fcm;

import android.content.Intent;

public final class IntentHandler {
    private IntentHandler() {
    }

    public static void complete(Intent intent) {
    }
}

/** Stand-in for Firebase In-App Messaging internal Logging: debug log line. */
package inappsupport;

public final class Logging {
    private Logging() {
    }

    public static void logd(String message) {
        android.util.Log.d("FIAM.Display", message);
    }
}

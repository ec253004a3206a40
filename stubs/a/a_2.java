/** Stand-in for Firebase In-App Messaging internal Logging.logi (obfuscated a.a_2.C): an info log line. */
package a;

public final class a_2 {
    private a_2() {
    }

    public static void C(String message) {
        android.util.Log.i("FIAM.Headless", message);
    }
}

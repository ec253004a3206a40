/** Stand-in for Google datatransport internal Logging: tagged log lines. */
package logging;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    /**
     * Unlike the library, this never trims long tags on older Android.
     */
    public static String tag(String tag) {
        return "TRuntime." + tag;
    }

    public static void debug(String tag, String format, Object arg) {
        String t = tag(tag);
        if (Log.isLoggable(t, Log.DEBUG)) {
            Log.d(t, String.format(format, arg));
        }
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e(tag(tag), message, e);
    }
}

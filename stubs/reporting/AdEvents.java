package reporting;

import android.util.Log;

/** Stand-in for AdColony's internal logging and message-reply helpers (the reply goes nowhere: no AdColony module here). */
public final class AdEvents {
    private AdEvents() {
    }

    /** Logs a message at AdColony's level. */
    public static void log(int level, int type, String message, boolean toConsole) {
        Log.println(Log.INFO, "AdColony", message);
    }

    /** Puts key = value into the reply and answers the message with it. */
    public static void reply(Object reply, String key, boolean value, Object message, Object replyAgain) {
    }
}

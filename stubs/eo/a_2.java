/** Stand-in for OkHttp internal Util.checkDuration (obfuscated): the duration in whole milliseconds as an int. */
package eo;

import java.util.concurrent.TimeUnit;

public final class a_2 {
    private a_2() {
    }

    public static int b(long duration, TimeUnit unit) {
        if (duration < 0) {
            // The message always names "timeout"; OkHttp's checkDuration takes the field name as
            // an argument.
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }
}

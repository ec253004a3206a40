/** Stand-in for kotlin stdlib Intrinsics (obfuscated): parameter-is-null message (i) and stack trace trimming (k). */
package kotlin.jvm.internal;

import java.util.Arrays;

public final class m_2 {
    private m_2() {
    }

    public static String i(String paramName) {
        // Kotlin's message also names the calling method, which this stub omits.
        return "Parameter specified as non-null is null: parameter " + paramName;
    }

    /** Drops the stack frames up to and including the last one of the given class. */
    public static <T extends Throwable> T k(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int n = 0; n < trace.length; n++) {
            if (className.equals(trace[n].getClassName())) {
                last = n;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}

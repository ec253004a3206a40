/**
 * Stand-in for an R8 helper dump (obfuscated): okio's isAndroidGetsocknameError (X) and
 * kotlin-reflect's extractTypeParametersFromUpperBounds (K; this stand-in has no type model, so it
 * collects nothing).
 */
package android.support.v4.media.session;

import java.util.Set;

public final class a_2 {
    private a_2() {
    }

    public static boolean X(AssertionError e) {
        String message = e.getMessage();
        return e.getCause() != null && message != null && message.contains("getsockname failed");
    }

    /**
     * Empty here, so result and visited stay unchanged; the library's version collects type
     * parameters into result.
     */
    public static void K(Object type, Object root, Set<?> result, Set<?> visited) {
    }
}

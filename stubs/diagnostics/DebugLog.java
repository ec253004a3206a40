/** Stand-in for DivKit internal logging switch (KAssert/Log level): the current level. */
package diagnostics;

public final class DebugLog {
    public static int level = android.util.Log.ERROR;

    private DebugLog() {
    }
}

/** Stand-in for androidx.core internal ContextCompat under the name MainActivity imports: the same helpers as compat.ActivityLauncher. */
package app.compat;

public final class ActivityLauncher extends compat.ActivityLauncher {
    private ActivityLauncher() {
    }
}

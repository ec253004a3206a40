/** Stand-in for Glide SingletonConnectivityReceiver.FrameworkConnectivityMonitorPreApi24: context, supplier config and listener (nothing is registered by this stand-in). */
package app.util;

import android.content.Context;

public class LegacyMonitor {
    public final Context context;
    public final Object config;
    public final StateCallback callback;

    public LegacyMonitor(Context context, Object config, StateCallback callback) {
        this.context = context;
        this.config = config;
        this.callback = callback;
    }
}

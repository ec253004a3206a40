/** Stand-in for io.appmetrica.analytics.impl.B2 (the AppMetrica SDK): compile-level, not rebuilt. */
package io.appmetrica.analytics.impl;

public class B2 {
    public static Object c(io.appmetrica.analytics.impl.d2_2 target, android.app.usage.UsageStatsManager manager) { return null; }
}

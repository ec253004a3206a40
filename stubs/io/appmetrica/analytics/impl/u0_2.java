/** Stand-in for io.appmetrica.analytics.impl.u0_2 (the AppMetrica SDK): compile-level, not rebuilt. */
package io.appmetrica.analytics.impl;

public class u0_2 {
    public static void a(io.appmetrica.analytics.impl.u0_2 target, android.content.Context context) {}
}

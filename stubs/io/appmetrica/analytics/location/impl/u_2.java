/** Stand-in for io.appmetrica.analytics.location.impl.u_2 (the AppMetrica SDK): compile-level, not rebuilt. */
package io.appmetrica.analytics.location.impl;

public class u_2 {
    public static Object a(io.appmetrica.analytics.location.impl.u_2 target, android.location.LocationManager manager) { return null; }
}

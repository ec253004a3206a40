/** Stand-in for io.appmetrica.analytics.impl.M5 (the AppMetrica SDK): compile-level, not rebuilt. */
package io.appmetrica.analytics.impl;

public class M5 {
    public static void a(io.appmetrica.analytics.impl.M5 target) {}
}

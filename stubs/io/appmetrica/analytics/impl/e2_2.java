/** Stand-in for io.appmetrica.analytics.impl.e2_2 (the AppMetrica SDK): compile-level, not rebuilt. */
package io.appmetrica.analytics.impl;

public class e2_2 {
    public static void a(io.appmetrica.analytics.impl.e2_2 target) {}
}

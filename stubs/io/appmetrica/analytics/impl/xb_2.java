/** Stand-in for io.appmetrica.analytics.impl.xb_2 (the AppMetrica SDK): compile-level, not rebuilt. */
package io.appmetrica.analytics.impl;

public class xb_2 {
    public static void a(io.appmetrica.analytics.impl.xb_2 target, io.appmetrica.analytics.impl.T value) {}
}

/** Stand-in for io.appmetrica.analytics.impl.i1 (the AppMetrica SDK): compile-level, not rebuilt. */
package io.appmetrica.analytics.impl;

public class i1 {
    public void e() {}
    public static void a(Object[] values) {}
}

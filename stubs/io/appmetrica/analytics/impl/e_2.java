/** Stand-in for io.appmetrica.analytics.impl.e_2 (the AppMetrica SDK): compile-level, not rebuilt. */
package io.appmetrica.analytics.impl;

public class e_2 {
    public void a() {}
}

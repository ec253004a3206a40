/** Stand-in for io.appmetrica.analytics.impl.n0_2 (the AppMetrica SDK): compile-level, not rebuilt. */
package io.appmetrica.analytics.impl;

public class n0_2 {
    public void o() {}
}

/** Stand-in for io.appmetrica.analytics.impl.d2_2 (the AppMetrica SDK): compile-level, not rebuilt. */
package io.appmetrica.analytics.impl;

public class d2_2 {
}

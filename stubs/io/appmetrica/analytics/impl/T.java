/** Stand-in for io.appmetrica.analytics.impl.T (the AppMetrica SDK): compile-level, not rebuilt. */
package io.appmetrica.analytics.impl;

public class T {
}

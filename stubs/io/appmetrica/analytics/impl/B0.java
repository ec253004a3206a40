/** Stand-in for io.appmetrica.analytics.impl.B0 (the AppMetrica SDK): compile-level, not rebuilt. */
package io.appmetrica.analytics.impl;

public class B0 {
    public static void a(io.appmetrica.analytics.impl.B0 target, io.appmetrica.analytics.plugins.PluginErrorDetails details) {}
}

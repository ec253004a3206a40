/** Stand-in for io.appmetrica.analytics.plugins.PluginErrorDetails (the AppMetrica SDK): compile-level, not rebuilt. */
package io.appmetrica.analytics.plugins;

public class PluginErrorDetails {
}

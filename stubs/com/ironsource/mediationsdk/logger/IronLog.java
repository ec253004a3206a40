/** Stand-in for com.ironsource.mediationsdk.logger.IronLog (the IronSource SDK): compile-level, not rebuilt. */
package com.ironsource.mediationsdk.logger;

public class IronLog {
    public void verbose(String message) {}
}

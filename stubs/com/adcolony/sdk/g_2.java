/** Stand-in for com.adcolony.sdk.g_2 (the AdColony SDK): compile-level, not rebuilt. */
package com.adcolony.sdk;

public class g_2 {
    public static void j(Object zoneManager) {}
    public static void h(String zoneId, Object zoneManager, Object options) {}
}

/** Stand-in for com.inmobi.sdk.InMobiSdk (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.sdk;

public class InMobiSdk {
    public static void c(com.inmobi.sdk.SdkInitializationListener listener, String error) {}
}

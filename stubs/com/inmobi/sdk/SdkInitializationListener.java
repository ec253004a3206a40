/** Stand-in for com.inmobi.sdk.SdkInitializationListener (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.sdk;

public interface SdkInitializationListener {
}

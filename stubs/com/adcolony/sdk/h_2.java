/** Stand-in for com.adcolony.sdk.h_2 (the AdColony SDK): compile-level, not rebuilt. */
package com.adcolony.sdk;

public class h_2 {
    public Object c;
}

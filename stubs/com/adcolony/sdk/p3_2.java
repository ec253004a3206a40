/** Stand-in for com.adcolony.sdk.p3_2 (the AdColony SDK): compile-level, not rebuilt. */
package com.adcolony.sdk;

public class p3_2 {
    public Object c;
}

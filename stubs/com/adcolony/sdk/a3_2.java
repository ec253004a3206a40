/** Stand-in for com.adcolony.sdk.a3_2 (the AdColony SDK): compile-level, not rebuilt. */
package com.adcolony.sdk;

public class a3_2 {
    public static void g() {}
    public static Object f(Object configuration) { return null; }
}

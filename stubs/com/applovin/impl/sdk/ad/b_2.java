/** Stand-in for com.applovin.impl.sdk.ad.b_2 (the AppLovin SDK): compile-level, not rebuilt. */
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static Object V(com.applovin.impl.sdk.ad.e_2 target, com.applovin.impl.tl_2 input) { return null; }
}

/** Stand-in for com.wortise.ads.n6_2 (the Wortise SDK): compile-level, not rebuilt. */
package com.wortise.ads;

public class n6_2 {
    public static void b(com.wortise.ads.n6_2 target) {}
}

/** Stand-in for com.vungle.ads.p0_2 (the Vungle (Liftoff) SDK): compile-level, not rebuilt. */
package com.vungle.ads;

public class p0_2 {
    public static void e(com.vungle.ads.q0_2 target, com.vungle.ads.v2_2 error) {}
}

/** Stand-in for com.vungle.ads.m0 (the Vungle (Liftoff) SDK): compile-level, not rebuilt. */
package com.vungle.ads;

public class m0 {
    public static void a(com.vungle.ads.m0 target, com.vungle.ads.v2_2 error) {}
    public static void b(com.vungle.ads.m0 target) {}
}

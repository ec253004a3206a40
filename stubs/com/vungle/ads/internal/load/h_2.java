/** Stand-in for com.vungle.ads.internal.load.h_2 (the Vungle (Liftoff) SDK): compile-level, not rebuilt. */
package com.vungle.ads.internal.load;

public class h_2 {
    public static void a(com.vungle.ads.internal.load.h_2 target, com.vungle.ads.internal.load.a_2 result) {}
}

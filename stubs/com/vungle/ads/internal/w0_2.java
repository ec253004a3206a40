/** Stand-in for com.vungle.ads.internal.w0_2 (the Vungle (Liftoff) SDK): compile-level, not rebuilt. */
package com.vungle.ads.internal;

public class w0_2 {
    public static void b(com.vungle.ads.z0_2 target, com.vungle.ads.v2_2 error) {}
}

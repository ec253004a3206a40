/** Stand-in for com.vungle.ads.internal.util.h_2 (the Vungle (Liftoff) SDK): compile-level, not rebuilt. */
package com.vungle.ads.internal.util;

public class h_2 {
    public static void a(com.vungle.ads.internal.util.h_2 target) {}
}

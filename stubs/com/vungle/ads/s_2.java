/** Stand-in for com.vungle.ads.s_2 (the Vungle (Liftoff) SDK): compile-level, not rebuilt. */
package com.vungle.ads;

public class s_2 {
    public static void b(le.g_2 target) {}
}

/** Stand-in for com.vungle.ads.j0_2 (the Vungle (Liftoff) SDK): compile-level, not rebuilt. */
package com.vungle.ads;

public class j0_2 {
    public static void a(com.vungle.ads.j0_2 target, android.view.View view) {}
}

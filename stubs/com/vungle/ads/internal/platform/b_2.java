/** Stand-in for com.vungle.ads.internal.platform.b_2 (the Vungle (Liftoff) SDK): compile-level, not rebuilt. */
package com.vungle.ads.internal.platform;

public class b_2 {
    public static void a(com.vungle.ads.internal.platform.b_2 target, q0.a_2 info) {}
    public static void b(com.vungle.ads.internal.platform.b_2 target, com.google.android.gms.appset.AppSetIdInfo info) {}
}

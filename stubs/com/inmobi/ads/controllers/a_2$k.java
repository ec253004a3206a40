/** Stand-in for com.inmobi.ads.controllers.a_2$k (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.ads.controllers;

public class a_2$k {
    public static void a(com.inmobi.ads.controllers.a_2 controller, java.lang.ref.WeakReference reference) {}
    public static void b(com.inmobi.ads.controllers.a_2 controller, java.lang.ref.WeakReference reference) {}
}

/** Stand-in for com.inmobi.ads.controllers.a_2$f (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.ads.controllers;

public class a_2$f {
    public static void a(com.inmobi.ads.controllers.a_2 controller) {}
    public static void b(com.inmobi.ads.controllers.a_2 controller) {}
}

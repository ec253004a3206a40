/** Stand-in for com.inmobi.ads.controllers.d_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.ads.controllers;

public class d_2 {
    public static void D(com.inmobi.ads.controllers.d_2 controller, com.inmobi.ads.AdMetaInfo info) {}
    public static void B(com.inmobi.ads.controllers.d_2 controller, com.inmobi.ads.AdMetaInfo info) {}
    public static void z(com.inmobi.ads.controllers.d_2 controller) {}
    public static void C(com.inmobi.ads.controllers.d_2 controller) {}
    public static void A(com.inmobi.ads.controllers.d_2 controller) {}
}

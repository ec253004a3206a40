/** Stand-in for com.inmobi.ads.controllers.e_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.ads.controllers;

public class e_2 {
    public static void p(com.inmobi.ads.controllers.e_2 controller, java.util.Map map) {}
    public static void u(com.inmobi.ads.controllers.e_2 controller, java.util.Map map) {}
    public static void t(com.inmobi.ads.controllers.e_2 controller, com.inmobi.ads.InMobiAdRequestStatus status) {}
    public static void o(com.inmobi.ads.controllers.e_2 controller, com.inmobi.ads.InMobiAdRequestStatus status) {}
    public static void k(com.inmobi.ads.controllers.e_2 controller) {}
    public static void l(com.inmobi.ads.controllers.e_2 controller) {}
    public static void m(com.inmobi.ads.controllers.e_2 controller) {}
    public static void r(com.inmobi.ads.controllers.e_2 controller, com.inmobi.media.kc_2 payload) {}
    public static void n(com.inmobi.ads.controllers.e_2 controller, com.inmobi.ads.AdMetaInfo info) {}
    public static void q(com.inmobi.ads.controllers.e_2 controller, byte[] data) {}
    public static void v(com.inmobi.ads.controllers.e_2 controller, com.inmobi.ads.banner.a_2 banner) {}
    public static void j(com.inmobi.ads.controllers.e_2 controller, String value) {}
    public static void s(com.inmobi.ads.controllers.a_2 first, com.inmobi.ads.controllers.e_2 controller, com.inmobi.ads.InMobiAdRequestStatus status) {}
}

/** Stand-in for com.inmobi.ads.controllers.c_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.ads.controllers;

public class c_2 {
    public static void A(com.inmobi.ads.controllers.c_2 controller, com.inmobi.ads.AdMetaInfo info) {}
    public static void z(com.inmobi.ads.controllers.c_2 controller, com.inmobi.ads.AdMetaInfo info) {}
}

/** Stand-in for com.inmobi.ads.controllers.a_2$e (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.ads.controllers;

public class a_2$e {
    public static void a(com.inmobi.media.g8_2 response, com.inmobi.ads.controllers.a_2 controller) {}
}

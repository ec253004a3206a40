/** Stand-in for com.inmobi.ads.controllers.b_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.ads.controllers;

public class b_2 {
    public static void a(com.inmobi.ads.controllers.b_2 controller, com.inmobi.ads.AdMetaInfo info) {}
    public static void b(com.inmobi.ads.controllers.b_2 controller, com.inmobi.ads.AdMetaInfo info) {}
    public static void a(com.inmobi.ads.controllers.b_2 controller, android.widget.RelativeLayout layout) {}
    public static void a(com.inmobi.ads.controllers.b_2 controller) {}
}

/** Stand-in for com.inmobi.ads.controllers.a_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.ads.controllers;

public class a_2 {
    public static void a(com.inmobi.ads.controllers.a_2 controller, com.inmobi.media.kc_2 payload) {}
    public static void a(com.inmobi.ads.controllers.a_2 controller, yj.a_2 listener, yj.b_2 third) {}
    public static void a(android.content.Context context, com.inmobi.ads.controllers.a_2 controller) {}
    public static void a(com.inmobi.ads.controllers.a_2 controller, org.json.JSONObject json) {}
    public static void b(com.inmobi.ads.controllers.a_2 controller, com.inmobi.media.cb_2 request) {}
    public static void c(com.inmobi.ads.controllers.a_2 controller, com.inmobi.media.cb_2 request) {}
    public static void d(com.inmobi.ads.controllers.a_2 controller) {}
}

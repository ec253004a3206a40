/** Stand-in for com.inmobi.media.ab_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class ab_2 {
    public static void a(com.inmobi.media.ab_2 first, com.inmobi.media.u6_2 second, org.json.JSONObject json) {}
}

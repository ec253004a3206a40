/** Stand-in for com.inmobi.ads.InMobiBanner (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.ads;

public class InMobiBanner {
    public static void a(com.inmobi.ads.InMobiBanner banner, yj.a_2 listener) {}
}

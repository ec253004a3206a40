/** Stand-in for com.inmobi.media.od_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class od_2 {
    public static void a(com.inmobi.media.od_2 target) {}
}

/** Stand-in for com.inmobi.media.t7_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class t7_2 {
    public static void a(com.inmobi.media.z1 target, com.inmobi.media.t7_2 payload) {}
}

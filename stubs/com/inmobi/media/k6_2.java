/** Stand-in for com.inmobi.media.k6_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class k6_2 {
    public static void a(com.inmobi.media.k6_2 target, com.inmobi.media.b2_2 payload) {}
}

/** Stand-in for com.inmobi.media.h6_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class h6_2 {
    public static void a(com.inmobi.media.h6_2 target, com.inmobi.media.f9_2 payload) {}
}

/** Stand-in for com.inmobi.media.j9_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class j9_2 {
    public static void a(com.inmobi.media.z8 target, com.inmobi.media.a9_2 payload) {}
}

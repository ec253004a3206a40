/** Stand-in for com.inmobi.media.m4_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class m4_2 {
    public static void a(com.inmobi.media.m4_2 target) {}
}

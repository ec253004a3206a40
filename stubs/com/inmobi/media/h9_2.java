/** Stand-in for com.inmobi.media.h9_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class h9_2 {
    public static void a(com.inmobi.media.h9_2 target) {}
}

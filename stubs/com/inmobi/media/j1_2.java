/** Stand-in for com.inmobi.media.j1_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class j1_2 {
    public static void a(com.inmobi.media.j1_2 target) {}
}

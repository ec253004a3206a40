/** Stand-in for com.inmobi.media.a_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class a_2 {
    public static void b(com.inmobi.media.a_2 target) {}
}

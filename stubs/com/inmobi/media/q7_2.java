/** Stand-in for com.inmobi.media.q7_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class q7_2 {
    public static void a(com.inmobi.media.q7_2 target) {}
}

/** Stand-in for com.inmobi.media.z7_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class z7_2 {
    public static void a(com.inmobi.media.z7_2 target, com.inmobi.media.qd payload) {}
}

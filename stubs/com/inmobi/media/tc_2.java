/** Stand-in for com.inmobi.media.tc_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class tc_2 {
    public static void a(com.inmobi.media.tc_2 target, Object payload) {}
}

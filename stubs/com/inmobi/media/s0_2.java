/** Stand-in for com.inmobi.media.s0_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class s0_2 {
    public static void a(com.inmobi.media.s0_2 target, android.app.ApplicationExitInfo info) {}
    public static void a(com.inmobi.media.s0_2 target) {}
}

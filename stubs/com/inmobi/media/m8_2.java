/** Stand-in for com.inmobi.media.m8_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class m8_2 {
    public static void a(com.inmobi.media.m8_2 target, com.inmobi.media.a8_2 payload, android.view.View view) {}
    public static void a(com.inmobi.media.m8_2 target, com.inmobi.media.u8_2 payload, android.view.ViewGroup group) {}
}

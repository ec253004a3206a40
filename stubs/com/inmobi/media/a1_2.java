/** Stand-in for com.inmobi.media.a1_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class a1_2 {
    public static void b(com.inmobi.media.g_2 target, String value) {}
    public static void b(com.inmobi.media.g_2 target) {}
    public static void c(String value) {}
}

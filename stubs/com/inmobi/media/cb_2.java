/** Stand-in for com.inmobi.media.cb_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class cb_2 {
    public static void a(com.inmobi.media.cb_2 target, String value) {}
    public static void a(com.inmobi.media.cb_2 target) {}
}

/** Stand-in for com.inmobi.media.h8_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class h8_2 {
    public static void a(Object target, com.inmobi.media.h8_2 payload) {}
}

/** Stand-in for com.inmobi.media.ib_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class ib_2 {
    public static void a(com.inmobi.media.ib_2 target, com.inmobi.media.kb_2 payload) {}
}

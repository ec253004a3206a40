/** Stand-in for com.inmobi.media.l0_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class l0_2 {
    /** Holder of the static step {@code l0_2.c.a(l0_2)}. */
    public static final class c { public static void a(l0_2 target) { } }
}

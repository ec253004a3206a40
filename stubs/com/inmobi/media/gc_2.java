/** Stand-in for com.inmobi.media.gc_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class gc_2 {
    public static void b(String key, java.util.Map map) {}
}

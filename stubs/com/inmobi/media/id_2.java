/** Stand-in for com.inmobi.media.id_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class id_2 {
    public static void a(com.inmobi.media.id_2 target) {}
}

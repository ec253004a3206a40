/** Stand-in for com.inmobi.media.z6_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class z6_2 {
    public static void a(com.inmobi.media.z6_2 target, android.content.Context context) {}
}

/** Stand-in for com.inmobi.media.b6_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class b6_2 {
    public static void a(com.inmobi.media.b6_2 first, com.inmobi.media.cb_2 request, android.content.Context context) {}
}

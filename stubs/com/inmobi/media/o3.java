/** Stand-in for com.inmobi.media.o3 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class o3 {
    public static void a(android.view.WindowInsets insets, android.content.Context context) {}
}

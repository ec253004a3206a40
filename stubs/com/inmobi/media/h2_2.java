/** Stand-in for com.inmobi.media.h2_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class h2_2 {
    public static void a(com.inmobi.media.f2_2 target, com.inmobi.media.d5_2 payload) {}
    /** Nested step class: {@code h2_2.b_2.a(f2_2, b_2, Handler)} and {@code h2_2.b_2.a.a(WebView)}. */
    public static class b_2 {
        public static void a(f2_2 target, b_2 step, android.os.Handler handler) { }
        public static final class a { public static void a(android.webkit.WebView view) { } }
    }
}

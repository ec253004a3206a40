/** Stand-in for com.vungle.ads.internal.ui.j (the Vungle (Liftoff) SDK): compile-level, not rebuilt. */
package com.vungle.ads.internal.ui;

public class j {
    public static void b(com.vungle.ads.internal.ui.j target, android.webkit.WebView view) {}
}

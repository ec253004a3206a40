/** Stand-in for com.monetization.ads.exo.offline.c_2 (the Yandex Mobile Ads SDK (bundled ExoPlayer)): compile-level, not rebuilt. */
package com.monetization.ads.exo.offline;

public class c_2 {
    public static void b(com.monetization.ads.exo.offline.c_2 target, com.yandex.mobile.ads.impl.uj1 download, int state) {}
}

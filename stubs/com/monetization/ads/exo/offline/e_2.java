/** Stand-in for com.monetization.ads.exo.offline.e_2 (the Yandex Mobile Ads SDK (bundled ExoPlayer)): compile-level, not rebuilt. */
package com.monetization.ads.exo.offline;

public class e_2 {
    public static void a(com.monetization.ads.exo.offline.e_2 target, long progress, long downloadedBytes, long totalBytes) {}
}

/** Stand-in for com.yandex.mobile.ads.impl.xk_2 (the Yandex Mobile Ads SDK): compile-level, not rebuilt. */
package com.yandex.mobile.ads.impl;

public class xk_2 {
    /** Download progress listener. */
    public interface a_2 {
        void a(long progress, long downloadedBytes, long totalBytes);
    }
}

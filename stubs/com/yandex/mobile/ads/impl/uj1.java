/** Stand-in for com.yandex.mobile.ads.impl.uj1 (the Yandex Mobile Ads SDK): compile-level, not rebuilt. */
package com.yandex.mobile.ads.impl;

public class uj1 {
    /** Download state listener. */
    public interface b_2 {
        void a(uj1 download, int state);
    }
}

/** Stand-in for com.wortise.ads.interstitial.modules.c_2 (the Wortise SDK): compile-level, not rebuilt. */
package com.wortise.ads.interstitial.modules;

public class c_2 {
    public static void a(com.wortise.ads.interstitial.modules.c_2 target) {}
}

/** Stand-in for com.wortise.ads.banner.modules.c_2 (the Wortise SDK): compile-level, not rebuilt. */
package com.wortise.ads.banner.modules;

public class c_2 {
    public static void a(com.wortise.ads.banner.modules.c_2 target) {}
}

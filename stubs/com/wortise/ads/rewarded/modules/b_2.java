/** Stand-in for com.wortise.ads.rewarded.modules.b_2 (the Wortise SDK): compile-level, not rebuilt. */
package com.wortise.ads.rewarded.modules;

public class b_2 {
    public static void a(com.wortise.ads.rewarded.modules.b_2 target) {}
}

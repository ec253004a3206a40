/** Stand-in for com.wortise.ads.rewarded.modules.a_2 (the Wortise SDK): compile-level, not rebuilt. */
package com.wortise.ads.rewarded.modules;

public class a_2 {
    public static void a(com.wortise.ads.rewarded.modules.a_2 target, com.google.android.gms.ads.rewarded.RewardItem reward) {}
}

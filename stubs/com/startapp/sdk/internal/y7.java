/** Stand-in for com.startapp.sdk.internal.y7 (the Start.io SDK): compile-level, not rebuilt. */
package com.startapp.sdk.internal;

public class y7 {
    public static void a(com.startapp.sdk.internal.y7 target, com.google.android.gms.ads.rewarded.RewardItem reward) {}
}

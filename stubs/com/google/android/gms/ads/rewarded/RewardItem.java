/** Stand-in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads): a reward (none is ever given). */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}

/** Stand-in for com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback (the Pangle (ByteDance) SDK): compile-level, not rebuilt. */
package com.bytedance.sdk.openadsdk.api.init;

public interface BiddingTokenCallback {
    void onBiddingTokenCollected(String token);
}

/** Stand-in for com.google.android.gms.ads.mediation.rtb.SignalCallbacks (Google Mobile Ads mediation): receives a bidding signal. */
package com.google.android.gms.ads.mediation.rtb;

public interface SignalCallbacks {
    void onSuccess(String signals);
}

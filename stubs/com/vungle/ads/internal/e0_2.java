/** Stand-in for com.vungle.ads.internal.e0_2 (the Vungle (Liftoff) SDK): compile-level, not rebuilt. */
package com.vungle.ads.internal;

public interface e0_2 {
    void onImpression(android.view.View view);
}

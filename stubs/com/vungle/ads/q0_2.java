/** Stand-in for com.vungle.ads.q0_2 (the Vungle (Liftoff) SDK): compile-level, not rebuilt. */
package com.vungle.ads;

public class q0_2 {
}

/** Stand-in for com.vungle.ads.v2_2 (the Vungle (Liftoff) SDK): compile-level, not rebuilt. */
package com.vungle.ads;

public class v2_2 {
}

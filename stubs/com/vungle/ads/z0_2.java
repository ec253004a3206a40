/** Stand-in for com.vungle.ads.z0_2 (the Vungle (Liftoff) SDK): compile-level, not rebuilt. */
package com.vungle.ads;

public class z0_2 {
}

/** Stand-in for com.vungle.ads.internal.load.a_2 (the Vungle (Liftoff) SDK): compile-level, not rebuilt. */
package com.vungle.ads.internal.load;

public class a_2 {
}

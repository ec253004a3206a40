/** Stand-in for com.inmobi.ads.banner.a_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.ads.banner;

public class a_2 {
}

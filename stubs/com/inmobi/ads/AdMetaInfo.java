/** Stand-in for com.inmobi.ads.AdMetaInfo (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.ads;

public class AdMetaInfo {
}

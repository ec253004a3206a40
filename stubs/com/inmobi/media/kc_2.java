/** Stand-in for com.inmobi.media.kc_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class kc_2 {
}

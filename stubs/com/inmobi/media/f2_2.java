/** Stand-in for com.inmobi.media.f2_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class f2_2 {
}

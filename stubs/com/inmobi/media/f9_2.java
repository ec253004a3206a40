/** Stand-in for com.inmobi.media.f9_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class f9_2 {
}

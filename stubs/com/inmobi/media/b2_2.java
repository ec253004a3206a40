/** Stand-in for com.inmobi.media.b2_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class b2_2 {
}

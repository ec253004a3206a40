/** Stand-in for com.inmobi.media.u6_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class u6_2 {
}

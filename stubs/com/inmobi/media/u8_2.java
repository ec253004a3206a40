/** Stand-in for com.inmobi.media.u8_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class u8_2 {
}

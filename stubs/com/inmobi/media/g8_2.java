/** Stand-in for com.inmobi.media.g8_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class g8_2 {
}

/** Stand-in for com.inmobi.media.a8_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class a8_2 {
}

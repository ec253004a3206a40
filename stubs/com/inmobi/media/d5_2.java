/** Stand-in for com.inmobi.media.d5_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class d5_2 {
}

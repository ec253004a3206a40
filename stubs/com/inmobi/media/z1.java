/** Stand-in for com.inmobi.media.z1 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class z1 {
}

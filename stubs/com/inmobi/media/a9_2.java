/** Stand-in for com.inmobi.media.a9_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class a9_2 {
}

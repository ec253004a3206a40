/** Stand-in for com.inmobi.media.g_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class g_2 {
}

/** Stand-in for com.inmobi.media.qd (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class qd {
}

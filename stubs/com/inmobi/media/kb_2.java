/** Stand-in for com.inmobi.media.kb_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class kb_2 {
}

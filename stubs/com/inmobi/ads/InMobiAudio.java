/** Stand-in for com.inmobi.ads.InMobiAudio (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(com.inmobi.ads.InMobiAudio audio) {}
}

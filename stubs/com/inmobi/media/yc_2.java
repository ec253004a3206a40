/** Stand-in for com.inmobi.media.yc_2 (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.media;

public class yc_2 {
    public static void b(com.inmobi.unifiedId.InMobiUnifiedIdInterface listener, org.json.JSONObject json, Error error) {}
}

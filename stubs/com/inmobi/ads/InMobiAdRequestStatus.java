/** Stand-in for com.inmobi.ads.InMobiAdRequestStatus (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}

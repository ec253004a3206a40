/** Stand-in for com.wortise.ads.AdError (Wortise SDK): why an ad load failed. */
package com.wortise.ads;

public enum AdError {
    NO_FILL
}

/** Stand-in for com.applovin.impl.sdk.ad.e_2 (the AppLovin SDK): compile-level, not rebuilt. */
package com.applovin.impl.sdk.ad;

public class e_2 {
}

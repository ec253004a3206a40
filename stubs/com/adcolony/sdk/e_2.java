/** Stand-in for com.adcolony.sdk.e_2 (the AdColony SDK): compile-level, not rebuilt. */
package com.adcolony.sdk;

public class e_2 {
    public e_2(String url, int kind) {
    }
}

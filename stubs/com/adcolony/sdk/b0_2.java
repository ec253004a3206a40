/** Stand-in for com.adcolony.sdk.b0_2 (the AdColony SDK): compile-level, not rebuilt. */
package com.adcolony.sdk;

public class b0_2 {
    public b0_2(Object target, int kind) {
    }
}

/** Stand-in for com.adcolony.sdk.t2_2 (the AdColony SDK): compile-level, not rebuilt. */
package com.adcolony.sdk;

public class t2_2 {
    public t2_2(Object config, Object callback) {
    }
    public void B() {}
}

/** Stand-in for com.adcolony.sdk.s3_2 (the AdColony SDK): compile-level, not rebuilt. */
package com.adcolony.sdk;

public class s3_2 {
    public s3_2(Object target, int kind) {
    }
}

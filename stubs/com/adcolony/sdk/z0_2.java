/** Stand-in for com.adcolony.sdk.z0_2 (the AdColony SDK): compile-level, not rebuilt. */
package com.adcolony.sdk;

public class z0_2 implements Runnable {
    public z0_2(Object target, Object next, Object item, Object token, int kind) {
    }
    public void run() {}
}

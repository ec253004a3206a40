/** Stand-in for com.adcolony.sdk.l_2 (the AdColony SDK): compile-level, not rebuilt. */
package com.adcolony.sdk;

public class l_2 {
    /** The ad view's listener. */
    public interface Listener {
        void a();
        void c();
    }
    public boolean p;
    public Listener getListener() { return null; }
}

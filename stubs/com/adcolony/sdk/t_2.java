/** Stand-in for com.adcolony.sdk.t_2 (the AdColony SDK): compile-level, not rebuilt. */
package com.adcolony.sdk;

public class t_2 {
    /** The ad's listener (opened / closed). */
    public interface Listener {
        void onOpened(t_2 ad);
        void onClosed(t_2 ad);
    }
    public Listener a;
    public boolean m;
}

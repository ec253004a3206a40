/** Stand-in for com.adcolony.sdk.r_2 (the AdColony SDK): a posted step; kind 17 shows the AlertDialog built by the alert handler. */
package com.adcolony.sdk;

public class r_2 implements Runnable {
    private final int kind;
    private final Object payload;
    public r_2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
    @Override
    public void run() {
        if (kind == 17) {
            ((android.app.AlertDialog.Builder) payload).show();
        }
    }
}

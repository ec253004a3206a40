/** Stand-in for com.adcolony.sdk.d3_2 (the AdColony SDK): compile-level, not rebuilt. */
package com.adcolony.sdk;

public final class d3_2 implements android.content.DialogInterface.OnCancelListener {
    public d3_2(Object target, com.adcolony.sdk.j1_2 message) {
    }
    public void onCancel(android.content.DialogInterface dialog) {}
}

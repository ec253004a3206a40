/** Stand-in for com.adcolony.sdk.c3_2 (the AdColony SDK): compile-level, not rebuilt. */
package com.adcolony.sdk;

public final class c3_2 implements android.content.DialogInterface.OnClickListener {
    public c3_2(Object target, com.adcolony.sdk.j1_2 message, int kind) {
    }
    public void onClick(android.content.DialogInterface dialog, int which) {}
}

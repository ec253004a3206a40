/** Stand-in for com.android.billingclient.api.a_2 (Play Billing): compile-level, not rebuilt. */
package com.android.billingclient.api;

public class a_2 implements com.google.gson.internal.l_2<Object> {
    public a_2(String message) {
    }
}

/** Stand-in for com.android.billingclient.api.p_2 (Play Billing): QueryProductDetailsParams.Product: b = product type. */
package com.android.billingclient.api;

public class p_2 {
    public String b;
}

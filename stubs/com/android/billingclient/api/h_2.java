/** Stand-in for com.android.billingclient.api.h_2 (Play Billing): BillingResult: a = response code, b = debug message. */
package com.android.billingclient.api;

public class h_2 {
    public int a;
    public String b;
}

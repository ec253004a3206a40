/** Stand-in for com.google.android.gms.internal.play_billing.zzbw (Play Billing): Play Billing's ImmutableList; zzk(list) copies a list. */
package com.google.android.gms.internal.play_billing;

public final class zzbw {
    public static java.util.List<Object> zzk(java.util.List<?> list) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList<Object>(list));
    }
}

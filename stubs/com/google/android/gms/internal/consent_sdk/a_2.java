/** Stand-in for com.google.android.gms.internal.consent_sdk.a_2 (the UMP consent SDK): a merged API-29 helper: n(paint) starts PrecomputedText parameters for the paint. */
package com.google.android.gms.internal.consent_sdk;

public class a_2 {
    public static android.text.PrecomputedText.Params.Builder n(android.text.TextPaint paint) {
        return new android.text.PrecomputedText.Params.Builder(paint);
    }
}

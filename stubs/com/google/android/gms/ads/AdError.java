/** Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads): an ad error and its message. */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(int code, String message, String domain) {
        // Unlike the SDK's AdError, the code and domain are not kept.
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

/** Stand-in for com.google.android.gms.common.api.Status (Google Play services): a status code and message. */
package com.google.android.gms.common.api;

public class Status {
    public final String statusMessage;
    /**
     * The status code is dropped here, unlike the library's Status, which keeps it.
     */
    public Status(int statusCode, String statusMessage) {
        this.statusMessage = statusMessage;
    }
}

/** Stand-in for com.google.android.ump.ConsentInformation (UMP consent SDK), no consent service: the update request succeeds at once (consent not required, no form). */
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Succeeds at once, synchronously; UMP queries its server first.
        onSuccess.onConsentInfoUpdateSuccess();
    }
}

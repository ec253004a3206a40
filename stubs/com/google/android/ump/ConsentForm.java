/** Stand-in for com.google.android.ump.ConsentForm (UMP consent SDK): the consent form's dismiss callback (no form is ever shown here). */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

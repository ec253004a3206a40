/** Stand-in for com.google.android.ump.ConsentRequestParameters (UMP consent SDK): parameters of a consent-info request. */
package com.google.android.ump;

public class ConsentRequestParameters {
    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            // Drops tag; UMP's builder keeps it.
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

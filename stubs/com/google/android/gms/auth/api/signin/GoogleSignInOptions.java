/** Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Google Sign-In): sign-in options (nothing reads them here). */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    public static final class Builder {
        public Builder(GoogleSignInOptions base) {
        }

        /**
         * The client id is dropped, while the library keeps it so that an ID token is requested.
         */
        public Builder requestIdToken(String clientId) {
            return this;
        }

        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}

/** Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Google Sign-In): gives the sign-in intent; no Google screen answers it here. */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}

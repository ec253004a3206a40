/**
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google Sign-In), no service
 * behind it. The sign-in result holds no account (the task fails as a cancelled sign-in) unless a
 * test has supplied one with {@link #setAccountForTest}.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** The account a test supplied, or null. */
    public static GoogleSignInAccount accountForTest;

    private GoogleSignIn() {
    }

    /** Test hook: the account that the next sign-in results return (null for none). */
    public static void setAccountForTest(GoogleSignInAccount account) {
        accountForTest = account;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /**
     * The intent is ignored, and the result comes only from accountForTest; the library reads the
     * signed-in account from the intent's result.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (accountForTest != null) {
            return Tasks.forResult(accountForTest);
        }
        return Tasks.forException(new Exception("12501: sign-in cancelled, no Google account"));
    }
}

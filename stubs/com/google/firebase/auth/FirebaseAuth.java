/**
 * Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth), no service behind it.
 * Field f is the current user (getCurrentUser()); it stays null unless signInWithCredential is
 * given the Google credential of an account that the Google Sign-In stand-in handed out, i.e. one
 * a test supplied.
 */
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** The signed-in user, or null. */
    public FirebaseUser f;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /**
     * Succeeds only for the id token of the account the Google Sign-In
     * stand-in returned; the user then has that account's id, name and email.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        GoogleSignInAccount account = GoogleSignIn.accountForTest;
        // Completes at once with no network call, while Firebase Auth verifies the token on its
        // server.
        if (credential instanceof GoogleAuthCredential && account != null
                && account.getIdToken() != null
                && account.getIdToken().equals(((GoogleAuthCredential) credential).idToken)) {
            // Firebase Auth assigns its own uid; here it is the Google account id.
            f = new FirebaseUser(account.getId(), account.getDisplayName(), account.getEmail());
            return Tasks.forResult(new AuthResult());
        }
        // A plain Exception, where Firebase fails with a FirebaseAuthInvalidCredentialsException.
        return Tasks.forException(new Exception("The supplied auth credential is malformed or has expired."));
    }

    public void signOut() {
        f = null;
    }
}

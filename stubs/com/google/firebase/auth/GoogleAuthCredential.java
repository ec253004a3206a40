/**
 * Stand-in for com.google.firebase.auth.GoogleAuthCredential (Firebase Auth): the credential made
 * from a Google id token (the code calls its constructor, as GoogleAuthProvider.getCredential does).
 */
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    public final String idToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        // accessToken is dropped; Firebase keeps it.
        this.idToken = idToken;
    }
}

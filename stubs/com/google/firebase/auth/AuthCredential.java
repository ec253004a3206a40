/** Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth): a sign-in credential. */
package com.google.firebase.auth;

public abstract class AuthCredential {
}

/** Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase): compile-level, not rebuilt. */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public String a() { return null; }
}

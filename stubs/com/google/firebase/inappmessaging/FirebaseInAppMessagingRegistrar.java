/** Stand-in for com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar (Firebase): compile-level, not rebuilt. */
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessagingRegistrar {
    public static Object a(com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar registrar, container.ComponentContainer container) { return null; }
}

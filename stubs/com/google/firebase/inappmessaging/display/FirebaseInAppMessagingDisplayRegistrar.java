/** Stand-in for com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar (Firebase): compile-level, not rebuilt. */
package com.google.firebase.inappmessaging.display;

public class FirebaseInAppMessagingDisplayRegistrar {
    public static Object a(com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar registrar, container.ComponentContainer container) { return null; }
}

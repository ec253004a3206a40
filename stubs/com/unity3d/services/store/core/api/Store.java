/** Stand-in for com.unity3d.services.store.core.api.Store (the Unity Ads SDK): compile-level, not rebuilt. */
package com.unity3d.services.store.core.api;

public class Store {
    public static void a(int operationId, String payload) {}
}

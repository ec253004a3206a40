/** Stand-in for com.unity3d.services.ads.operation.show.ShowOperationState (the Unity Ads SDK): compile-level, not rebuilt. */
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void a(com.unity3d.services.ads.operation.show.ShowOperationState state) {}
    public static void b(com.unity3d.services.ads.operation.show.ShowOperationState state, String placement) {}
    public static void d(com.unity3d.services.ads.operation.show.ShowOperationState state, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState completion) {}
}

/** Stand-in for com.unity3d.ads.UnityAds (the Unity Ads SDK): compile-level, not rebuilt. */
package com.unity3d.ads;

public class UnityAds {
    /** How a shown ad ended. */
    public enum UnityAdsShowCompletionState { }
}

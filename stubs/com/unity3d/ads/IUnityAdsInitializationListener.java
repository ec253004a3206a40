/** Stand-in for com.unity3d.ads.IUnityAdsInitializationListener (the Unity Ads SDK): compile-level, not rebuilt. */
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
}

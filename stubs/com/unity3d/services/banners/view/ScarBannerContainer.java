/** Stand-in for com.unity3d.services.banners.view.ScarBannerContainer (the Unity Ads SDK): compile-level, not rebuilt. */
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public static void a(com.unity3d.services.banners.view.ScarBannerContainer view) {}
}

/** Stand-in for com.unity3d.services.banners.BannerView (the Unity Ads SDK): compile-level, not rebuilt. */
package com.unity3d.services.banners;

public class BannerView {
    public static void a(com.unity3d.services.banners.BannerView view) {}
}

/** Stand-in for com.unity3d.services.ads.gmascar.managers.BiddingBaseManager (the Unity Ads SDK): compile-level, not rebuilt. */
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void b(com.unity3d.services.ads.gmascar.managers.BiddingBaseManager manager, String token) {}
    public static void c(com.unity3d.services.ads.gmascar.managers.BiddingBaseManager manager) {}
}

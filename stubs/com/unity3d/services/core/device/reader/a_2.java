/** Stand-in for com.unity3d.services.core.device.reader.a_2 (the Unity Ads SDK): compile-level, not rebuilt. */
package com.unity3d.services.core.device.reader;

public class a_2 {
    public static void q(Object deferred, Object body) {}
    public static void o(Object deferred, Object error) {}
    public static void r(Object deferred, Throwable error) {}
}

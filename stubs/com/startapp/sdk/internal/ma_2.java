/** Stand-in for com.startapp.sdk.internal.ma_2 (the Start.io SDK): compile-level, not rebuilt. */
package com.startapp.sdk.internal;

public class ma_2 {
    public static Object a(com.startapp.sdk.internal.ma_2 target, Throwable error) { return null; }
}

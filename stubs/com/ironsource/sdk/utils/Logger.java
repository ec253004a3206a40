/** Stand-in for com.ironsource.sdk.utils.Logger (the IronSource SDK): compile-level, not rebuilt. */
package com.ironsource.sdk.utils;

public class Logger {
    public static void i(String tag, String message) {}
}

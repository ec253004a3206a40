/** Stand-in for com.google.gson.internal.d_2 (Gson): compile-level, not rebuilt. */
package com.google.gson.internal;

public class d_2 {
    public static void f(java.util.List<?> filters) {}
}

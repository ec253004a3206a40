/** Stand-in for com.google.gson.internal.e_2 (Gson): compile-level, not rebuilt. */
package com.google.gson.internal;

public class e_2 implements com.google.gson.internal.l_2<Object> {
    public e_2(java.lang.reflect.Type type) {
    }
}

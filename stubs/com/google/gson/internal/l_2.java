/** Stand-in for com.google.gson.internal.l_2 (Gson): Gson's ObjectConstructor under its shrunk name (no member is called). */
package com.google.gson.internal;

public interface l_2<T> {
}

/** Stand-in for com.startapp.sdk.internal.r7_2 (the Start.io SDK): compile-level, not rebuilt. */
package com.startapp.sdk.internal;

public interface r7_2 {
    Object a(Object value);
}

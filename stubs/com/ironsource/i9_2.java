/** Stand-in for com.ironsource.i9_2 (the IronSource SDK): compile-level, not rebuilt. */
package com.ironsource;

public class i9_2 {
    public static com.ironsource.i9_2 d() { return null; }
    public void a(Throwable error) {}
}

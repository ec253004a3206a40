/** Stand-in for com.google.android.gms.appset.AppSetIdInfo (Google Play services): compile-level, not rebuilt. */
package com.google.android.gms.appset;

public class AppSetIdInfo {
}

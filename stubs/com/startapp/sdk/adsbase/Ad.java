/** Stand-in for com.startapp.sdk.adsbase.Ad (Start.io SDK): an ad that a listener is told about. */
package com.startapp.sdk.adsbase;

public abstract class Ad {
}

/** Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads): only its class is used, as a network-extras key. */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}

/** Stand-in for com.google.ads.mediation.facebook.FacebookMediationAdapter (Meta mediation adapter): only its class is used, as a network-extras key. */
package com.google.ads.mediation.facebook;

public class FacebookMediationAdapter {
}

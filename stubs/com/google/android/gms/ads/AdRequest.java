/** Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads): an ad request; extras are not kept, nothing serves them. */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

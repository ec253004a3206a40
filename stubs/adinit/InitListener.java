/** Stand-in for the AdColony mediation adapter internal AdColonyInitializer.Listener: SDK ready (load the ad) or failed. */
package adinit;

import com.google.android.gms.ads.AdError;

public interface InitListener {
    void loadAd();

    void onAdFailedToLoad(AdError error);
}

/** Stand-in for the Pangle-to-AdMob mediation native-ad bridge (library internal): holds the mediation callback that clicks and impressions are reported to. */
package app.dispatch2;

public class NativeAdBridge {

    /** The mediation side's callback (AdMob MediationNativeAdCallback role). */
    public interface AdCallback {
        void reportAdClicked();

        void reportAdImpression();
    }

    public AdCallback adCallback;
}

/** Stand-in for the Meta (Facebook) mediation adapter native-ad internal: the AdMob-side callback it reports to. */
package a5;

public class e_2 {
    /** MediationNativeAdCallback role. */
    public interface Callback {
        void onVideoComplete();
    }

    public Callback d;
}

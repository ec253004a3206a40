/** Stand-in for the AdColony mediation adapter internal ad loader: its load callback and ad configuration. */
package colonyads;

import com.google.android.gms.ads.AdError;

public class AdLoader {

    /** The mediation load callback (MediationAdLoadCallback role). */
    public interface LoadCallback {
        void onFailure(AdError error);
    }

    public LoadCallback loadCallback;
    public Object configuration;
}

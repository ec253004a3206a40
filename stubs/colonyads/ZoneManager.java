/** Stand-in for the AdColony mediation adapter internal AdColonyRewardedEventForwarder-like zone registry: loaders by zone id. */
package colonyads;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ZoneManager {
    private static final ZoneManager INSTANCE = new ZoneManager();
    public static final Map<String, WeakReference<AdLoader>> zoneLoaders = new HashMap<>();

    public static ZoneManager getInstance() {
        return INSTANCE;
    }
}

/** Stand-in for an ad SDK internal ad cache: loaded ads by slot id. */
package adcache;

import java.util.HashMap;
import java.util.Map;

import adunits.LoadedAd;

public class AdCache {
    public final Map<String, LoadedAd> loaded = new HashMap<>();
}

/** Stand-in for an ad SDK internal pending request: the cache, the slot and the ad that loaded for it. */
package callbacks;

public class TaggedRequest {
    public Object adCache;
    public Object adRequest;
    public Object loadedAd;
}

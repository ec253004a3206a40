/** Stand-in for an ad SDK internal ad request slot: the id the ad cache files a loaded ad under. */
package adload;

public class AdSlot {
    public String id;
}

/** Stand-in for an ad SDK internal load listener (ad-cache role): told when the ad has loaded. */
package adload;

public interface AdLoadListener {
    void onAdLoaded();
}

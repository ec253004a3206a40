/** Stand-in for an ad SDK internal loaded-ad record (no members are used). */
package adunits;

public class LoadedAd {
}

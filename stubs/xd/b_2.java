package xd;

/** Stand-in for a shrunk ad-cache load listener (xd.b_2): the ad finished loading. */
public interface b_2 {
    void onAdLoaded();
}

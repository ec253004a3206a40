package app.interfaces;

/**
 * Opens an item of a list. ApiClient calls it once the tap went through its interstitial gate,
 * so the detail screen opens after any ad shown for the tap.
 */
public interface ItemClickListener {
    /**
     * @param position the tapped position in the screen's list (ad slots included)
     * @param type     a tag the gate passes on ("" from the grids)
     */
    void onItemClick(int position, String type);
}

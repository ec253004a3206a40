/*
 * Declares the one call a list's click listeners make with a cell's position. The implementation
 * decides what happens before the item opens.
 */
package app.interfaces;

/**
 * Takes a tap on a list cell (the grids' click listeners call it with the cell's position) and
 * hands it to ApiClient's interstitial gate, which then opens the item through the
 * ItemClickListener it was given.
 */
public interface ItemActionListener {
    void onPageRequest(int position);
}

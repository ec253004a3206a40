/*
 * Narrows ItemActionListener to a single onSelect method: the default onPageRequest forwards its
 * position unchanged, so an implementer writes onSelect once and serves both callers.
 */
package base;

import app.interfaces.ItemActionListener;

/**
 * What the RecyclerView touch helper calls when a row was tapped: the tapped adapter position.
 * The colour chips select or clear a colour with it; the most-viewed grid opens the wallpaper.
 *
 * It is also an ItemActionListener, because the most-viewed screen hands the same listener to
 * its grid adapter, whose cells report a tap as onPageRequest: that tap is a selection too.
 */
public interface IndexListener extends ItemActionListener {
    void onSelect(int position);

    @Override
    default void onPageRequest(int position) {
        onSelect(position);
    }
}

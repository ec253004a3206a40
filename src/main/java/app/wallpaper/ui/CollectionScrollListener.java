/*
 * Shows or hides the fragment's floating button on every scroll event, based on the first visible
 * position of the staggered grid's first span.
 */
package app.wallpaper.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the scroll-to-top button while the first visible position is above 6, and hides it
 * otherwise.
 */
public final class CollectionScrollListener extends RecyclerView.OnScrollListener {
    public final CollectionFragment fragment;
    public CollectionScrollListener(CollectionFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        super.onScrolled(recyclerView, dx, dy);
        // findFirstVisibleItemPositions(null) returns a new array with one entry per span; entry 0
        // is the first span, so position 7 shows the button and 6 hides it.
        if (fragment.layoutManager.findFirstVisibleItemPositions(null)[0] > 6) {
            fragment.fab.show();
        } else {
            fragment.fab.hide();
        }
    }
}

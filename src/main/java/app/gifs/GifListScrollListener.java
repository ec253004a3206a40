/*
 * Shows the fragment's floating button once the grid is scrolled past its first rows and hides it
 * near the top. It reads the fragment's layoutManager and fab fields directly, so it must be
 * attached only after onCreateView has set both.
 */
package app.gifs;

import androidx.recyclerview.widget.RecyclerView;

public final class GifListScrollListener extends RecyclerView.OnScrollListener {

    public final GifListFragment fragment;

    public GifListScrollListener(GifListFragment fragment) {
        super();
        this.fragment = fragment;
    }


    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The first visible position shows or hides the button; the threshold is strictly above
        // 6.
        if (fragment.layoutManager.findFirstVisibleItemPositions(null)[0] > 6) {
            fragment.fab.show();
        } else {
            fragment.fab.hide();
        }
    }
}

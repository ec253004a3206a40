/*
 * Shows the owning fragment's floating action button once the grid has scrolled past its first
 * items and hides it near the top, checking again on every scroll event.
 */
package app.wallpaper.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class HideFabOnScrollListener extends RecyclerView.OnScrollListener {

    public final MostViewedFragment fragment;

    public HideFabOnScrollListener(final MostViewedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        super.onScrolled(recyclerView, dx, dy);
        // Toggles the FAB depending on the first visible position of the grid
        if (fragment.layoutManager.findFirstVisibleItemPositions(null)[0] > 6) {
            fragment.fab.show();
        } else {
            fragment.fab.hide();
        }
    }
}

package app.wallpaper.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows or hides the scroll-to-top button based on layoutManager.d1(null)[0]: above 6 calls fab.f,
 * otherwise fab.d.
 */
public final class DefaultScrollListener extends RecyclerView.OnScrollListener {
    public final LatestFragment2 fragment;
    public DefaultScrollListener(LatestFragment2 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        super.onScrolled(recyclerView, dx, dy);
        if (fragment.layoutManager.d1(null)[0] > 6) {
            fragment.fab.f(true);
        } else {
            fragment.fab.d(true);
        }
    }
}

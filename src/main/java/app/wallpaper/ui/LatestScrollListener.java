package app.wallpaper.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows or hides the scroll-to-top button from layoutManager.d1(null)[0]: above 6 calls fab.f,
 * otherwise fab.d.
 */
public final class LatestScrollListener extends RecyclerView.OnScrollListener {
    public final LatestFragment fragment;
    public LatestScrollListener(LatestFragment fragment) {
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

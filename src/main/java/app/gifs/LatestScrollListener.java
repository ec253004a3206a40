package app.gifs;

import androidx.recyclerview.widget.RecyclerView;

public final class LatestScrollListener extends RecyclerView.OnScrollListener {

    public final LatestFragment fragment;

    public LatestScrollListener(LatestFragment fragment) {
        super();
        this.fragment = fragment;
    }


    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        super.onScrolled(recyclerView,dx,dy);
        LatestFragment fragment1 = fragment;
        // The first entry of d1 selects between fab.f and fab.d; the threshold is strictly above
        // 6.
        if (fragment1.layoutManager.d1(null)[0] > 6) {
            fragment1.fab.f(true);
        } else {
            fragment1.fab.d(true);
        }
    }
}

/*
 * Shows the PostIDActivity's floating button once the list has scrolled past its top rows and
 * hides it again near the top.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import lantevik.hd.wallpaper.activity.PostIDActivity;

public final class PostScrollListener extends RecyclerView.OnScrollListener {
    public final PostIDActivity activity;

    public PostScrollListener(PostIDActivity postIDActivity) {
        this.activity = postIDActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        super.onScrolled(recyclerView, dx, dy);
        // Passing null makes StaggeredGridLayoutManager allocate one slot per span; index 0 is the
        // first span, so the button shows from position 7 onward.
        if (activity.gridLayoutManager.findFirstVisibleItemPositions(null)[0] > 6) {
            activity.fab.show();
        } else {
            activity.fab.hide();
        }
    }
}

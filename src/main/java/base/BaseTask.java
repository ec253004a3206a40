/*
 * Compares a scrolling list's size with the count recorded at the last load, and decides from the
 * last visible position when to call run(). Subclasses supply only run(), and must set
 * layoutManager and visibleThreshold before the first scroll, because onScrolled reads them
 * without checks.
 */
package base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Endless scrolling for the paged lists: it watches the list scroll and calls run() once when the
 * last visible position comes within visibleThreshold of the end (1: the last item is shown; a
 * grid uses its span count, i.e. the last row), so the screen loads its next page. The subclass
 * sets the fields in its constructor (DelayedActionTask).
 *
 * loading is true while a page is on its way: it turns false when the list has grown past
 * previousTotalItemCount (the page arrived), and true again when run() asks for the next one, so a
 * scroll never asks twice for the same page. A list that shrank (a refresh) starts over.
 */
public abstract class BaseTask extends RecyclerView.OnScrollListener {
    /** How close to the end (in rows) the last visible row must come to load more. */
    public int visibleThreshold;
    /** The number of pages asked for so far. */
    public int currentPage;
    /** The item count when the last page was asked for. */
    public int previousTotalItemCount;
    /** True while a page is on its way. */
    public boolean loading;
    /** The list's layout manager: linear, grid (a linear one) or staggered grid. */
    public RecyclerView.LayoutManager layoutManager;

    /** Loads the next page. Called on the UI thread from the scroll callback. */
    public abstract void run();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        // Stays 0 for any layout manager other than the two handled below.
        int lastVisibleItemPosition = 0;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one last position per span, and the largest one is taken;
            // spans ending at 17 and 19 give 19.
            int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            for (int position : lastPositions) {
                lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so plain grids take this branch as
            // well.
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // When the list has become empty, loading is also set, so the next growth is taken as the
        // reply to a fresh first load.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        // Growth past the recorded count ends the wait and records the new size, e.g. 20 recorded
        // and 40 now gives previousTotalItemCount 40.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // With visibleThreshold 2 and 40 items, a last visible position of 38 triggers a load
        // because 38 + 2 >= 40, while 37 does not.
        if (!loading && lastVisibleItemPosition + visibleThreshold >= totalItemCount) {
            currentPage++;
            run();
            // Until the item count grows past previousTotalItemCount, this flag stops run() from
            // being called again.
            loading = true;
        }
    }
}

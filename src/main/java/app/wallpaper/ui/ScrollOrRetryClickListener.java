/*
 * Handles two buttons of MostViewedFragment by action code. Code 0, given to the FAB, smoothly
 * scrolls the grid to the top. Any other code, given to the retry view, reloads data.
 */
package app.wallpaper.ui;

import android.view.View;

public final class ScrollOrRetryClickListener implements View.OnClickListener {

     public final int action;
     public final MostViewedFragment fragment;

    public ScrollOrRetryClickListener(final MostViewedFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: // Click FAB
                fragment.recyclerView.smoothScrollToPosition(0);
                break;
            default: // Click Retry
                fragment.loadData();
                break;
        }
    }
}

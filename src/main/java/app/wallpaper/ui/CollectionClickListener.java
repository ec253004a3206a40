/*
 * One listener class serves both the scroll-to-top button (action 0, attached in onCreateView) and
 * the empty view's retry row (action 1, attached in updateEmptyState), choosing by the action
 * fixed at construction.
 */
package app.wallpaper.ui;

import android.view.View;

/**
 * Shared by two buttons: action 0 scrolls the list to the top, and any other value calls loadData.
 */
public final class CollectionClickListener implements View.OnClickListener {

    public final int action;
    public final CollectionFragment fragment;

    public CollectionClickListener(CollectionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                fragment.recyclerView.smoothScrollToPosition(0);
                break;
            default:
                fragment.loadData();
                break;
        }
    }
}

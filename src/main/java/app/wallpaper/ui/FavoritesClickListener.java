/*
 * One click handler for two FavoritesFragment buttons, chosen by action: 0 smoothly scrolls the
 * grid back to the top, and any other value reloads posts for the current page.
 */
package app.wallpaper.ui;

import android.view.View;

public final class FavoritesClickListener implements View.OnClickListener {

    public final int action;
    public final FavoritesFragment fragment;

    public FavoritesClickListener(FavoritesFragment fragment, int action) {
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
                fragment.loadPosts();
                break;
        }
    }
}

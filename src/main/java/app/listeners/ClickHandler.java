/*
 * Handles clicks for a PostIDActivity screen, with the action code set at construction choosing
 * the effect: 0 closes the screen, 1 smooth-scrolls the post list back to its top, and any other
 * value reloads posts.
 */
package app.listeners;

import android.view.View;

import lantevik.hd.wallpaper.activity.PostIDActivity;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final PostIDActivity activity;

    public ClickHandler(PostIDActivity postIDActivity, int type) {
        this.action = type;
        this.activity = postIDActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.recyclerView.smoothScrollToPosition(0);
                return;
            default:
                activity.loadPosts();
                return;
        }
    }
}

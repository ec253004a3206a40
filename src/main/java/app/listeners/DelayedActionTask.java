/*
 * Decides, when run, whether a screen should fetch another page, and if so posts a follow-up
 * runnable built around this task to the calling thread's queue with zero delay. The kind code
 * picks the type that run() casts object to, so each caller must pair the code with the matching
 * target or run() throws ClassCastException. Every branch posts only when the flags it checks on
 * its target are all false, and fragment targets must also still be attached to an activity.
 */
package app.listeners;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapters.ProgressHolder;
import app.dispatch5.DispatchRunnable;
import base.BaseTask;
import app.wallpaper.ui.CategoryFragment;
import app.wallpaper.ui.FavoritesFragment;
import app.wallpaper.ui.LatestFragment;
import app.wallpaper.ui.MostViewedFragment;
import lantevik.hd.wallpaper.activity.NotificationActivity;
import lantevik.hd.wallpaper.activity.PostIDActivity;

public final class DelayedActionTask extends BaseTask {
    public final int kind;
    public final Object object;

    /**
     * Kind 0 for a NotificationActivity on a linear list; the inherited paging counters start
     * fresh (page 0, no items seen, loading true) and the threshold stays 1.
     */
    public DelayedActionTask(NotificationActivity activity, LinearLayoutManager layoutManager) {
        kind = 0;
        object = activity;
        visibleThreshold = 1;
        currentPage = 0;
        previousTotalItemCount = 0;
        loading = true;
        this.layoutManager = layoutManager;
    }

    /**
     * Kind 3 for a CategoryFragment; the threshold of 1 set first is overwritten from the grid
     * layout manager before the constructor returns.
     */
    public DelayedActionTask(CategoryFragment categoryFragment, GridLayoutManager gridLayoutManager) {
        super();
        this.kind = 3;
        this.object = categoryFragment;
        visibleThreshold = 1;
        currentPage = 0;
        previousTotalItemCount = 0;
        loading = true;
        layoutManager = gridLayoutManager;
        visibleThreshold = gridLayoutManager.F;
    }
    /**
     * The type argument becomes the kind and must match the target: 1 PostIDActivity, 2
     * GifListFragment, 4 FavoritesFragment, 5 LatestFragment, anything else MostViewedFragment.
     * The threshold ends as the span count, e.g. 2 for a two-column grid.
     */
    public DelayedActionTask(Object target, StaggeredGridLayoutManager layoutManager, int type) {
        this.kind = type;
        this.object = target;
        visibleThreshold = 1;
        currentPage = 0;
        previousTotalItemCount = 0;
        loading = true;
        this.layoutManager = layoutManager;
        visibleThreshold = layoutManager.mSpanCount;
    }


    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // FALSE.equals treats a null finishedFlag like true, so a null flag takes the
                // branch that hides the shared load-more bar.
                if (FALSE.equals(((NotificationActivity) object).finishedFlag)) {
                    // new Handler() binds to the calling thread's Looper, so run() must be called
                    // on a thread that has one; the zero delay still defers the work until the
                    // current message finishes.
                    new Handler().postDelayed(new com.unity3d.services.ads.gmascar.managers.a_2(this, 27), 0);
                    return;
                } else {
                    ProgressHolder.loadMoreBar.setVisibility(View.GONE);
                    return;
                }
            case 1:
                // Posts only when the activity is neither loading nor finished; either flag set
                // ends the call with no effect.
                if (!((PostIDActivity) object).loadingFlag) {
                    if (!((PostIDActivity) object).finishedFlag) {
                        new Handler().postDelayed(new com.unity3d.services.ads.gmascar.managers.a_2(this, 28), 0);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Nothing is posted while the fragment is detached, while firstLoad is still set,
                // or while a load is running.
                if (((app.gifs.GifListFragment) object).getActivity() != null) {
                    if (!((app.gifs.GifListFragment) object).firstLoad) {
                        if (!((app.gifs.GifListFragment) object).loading) {
                            new Handler().postDelayed(new DispatchRunnable(this, 8), 0);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                if (((CategoryFragment) object).getActivity() != null) {
                    // A null isOver fails FALSE.equals and is handled as over, so the load-more
                    // bar is hidden.
                    if (FALSE.equals(((CategoryFragment) object).isOver)) {
                        // isLoading is set before posting, so a second run arriving before the
                        // posted load runs finds it TRUE and posts nothing.
                        if (FALSE.equals(((CategoryFragment) object).isLoading)) {
                            ((CategoryFragment) object).isLoading = TRUE;
                            new Handler().postDelayed(new DispatchRunnable(this, 9), 0);
                            return;
                        }
                        return;
                    }
                    // Any exception thrown while hiding the shared bar is printed instead of
                    // escaping run().
                    try {
                        ProgressHolder.loadMoreBar.setVisibility(View.GONE);
                        return;
                    } catch (Exception ee) {
                        ee.printStackTrace();
                        return;
                    }
                }
                return;
            case 4:
                // Favorites and latest screens page only when both isLoading and isOver are
                // false. ViewClickListener kinds 7 and 8 clear both.
                if (((FavoritesFragment) object).getActivity() != null) {
                    if (!((FavoritesFragment) object).isLoading) {
                        if (!((FavoritesFragment) object).isOver) {
                            new Handler().postDelayed(new DispatchRunnable(this, 10), 0);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                if (((LatestFragment) object).getActivity() != null) {
                    if (!((LatestFragment) object).isOver) {
                        if (!((LatestFragment) object).isLoading) {
                            new Handler().postDelayed(new DispatchRunnable(this, 11), 0);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                if (((MostViewedFragment) object).getActivity() != null) {
                    // Here isColorFilterEnabled serves as the in-flight guard and isEndReached as
                    // the end flag; ViewClickListener kind 9 clears both when the color filter
                    // changes.
                    if (!((MostViewedFragment) object).isColorFilterEnabled) {
                        if (!((MostViewedFragment) object).isEndReached) {
                            new Handler().postDelayed(new DispatchRunnable(this, 12), 0);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

/*
 * Shows one category of GIFs in a two-column staggered grid and loads it page by page from the
 * backend. The category comes from the "pos" argument. loadData picks the request method and sort
 * slot for it, decrypts the stored uid into the user slot, and starts a DataLoadTask with a
 * TaggedDispatcher tagged 27 that refers back to this fragment. A load starts once the fragment is
 * both visible and created, from whichever of setUserVisibleHint and onCreateView happens last. A
 * scroll listener toggles the floating button, and showEmptyState swaps the grid for a message row
 * with a retry button.
 */
package app.gifs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.utils.ApiClient;
import app.adapters.WallpaperAdapter;
import app.dispatch2.TaggedDispatcher;
import app.listeners.DelayedActionTask;
import app.tasks.DataLoadTask;
import security.Encryption;
import com.ad.africandresses.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import config.AppConfig;
import app.network.RequestParams;

import java.util.ArrayList;

/**
 * Lists GIFs for one category page by page, and shows an empty view when offline or when nothing
 * is loaded.
 */
public class GifListFragment extends Fragment {


    /**
     * GifListScrollListener shows or hides this button according to scroll depth, so it must be
     * set before scrolling can happen.
     */
    public FloatingActionButton fab;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public FrameLayout emptyLayout;

    /**
     * This is the text shown by showEmptyState and must be set before that call.
     */
    public String emptyMessage;

    public WallpaperAdapter adapter;
    /**
     * showEmptyState chooses between the grid and the empty view only by whether this list is
     * empty.
     */
    public ArrayList items;
    /**
     * Created in onCreateView, and loadData uses it first for the network check, so loadData must
     * not run before the view exists.
     */
    public ApiClient apiClient;
    /**
     * The page number sent with each request starts at 1.
     */
    public int page = 1;

    public StaggeredGridLayoutManager layoutManager;
    /**
     * Stays 0 until onCreateView, which sets it to AppConfig.gridColumns rounded up to an even
     * number.
     */
    public int spanCount = 0;

    /**
     * 0 = latest
     * 1 = popular
     * 2 = rated
     * 3 = favorite
     */
    public int category;

    public Boolean firstLoad = false;
    public Boolean pendingLoad = false;
    /**
     * Both visibility paths check this before calling loadData, but loadData itself neither checks
     * nor sets it.
     */
    public Boolean loading = false;
    /**
     * Holds the last value given to setUserVisibleHint, so onCreateView can start a load that the
     * hint arrived too early to start.
     */
    public Boolean userVisible = false;

    public GifListFragment() {
        /*Required empty public constructor*/
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it, because the fragment manager adds the
        // returned view to the container itself.
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        // This throws if the fragment has no arguments; a missing "pos" key yields 0, the latest
        // list.
        category = getArguments().getInt("pos");

        // There are two vertical spans, and GAP_HANDLING_NONE stops the manager from moving items
        // between spans to close gaps, so cells keep their column while the grid scrolls.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        // The listener routes item clicks and page requests from the apiClient back to this fragment.
        apiClient = new ApiClient(getActivity(), new GifItemListener(this));
        items = new ArrayList<>();

        emptyLayout = rootView.findViewById(R.id.fl_empty);
        fab = rootView.findViewById(R.id.fab);
        progressBar = rootView.findViewById(R.id.pb);

        recyclerView = rootView.findViewById(R.id.rv);
        // Item changes never resize the RecyclerView itself, so it can skip a full relayout when
        // they happen.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // This listener is added before GifListScrollListener, so on every scroll it is called
        // first.
        recyclerView.addOnScrollListener(new DelayedActionTask(this, layoutManager, 2));
        recyclerView.addOnScrollListener(new GifListScrollListener(this));

        fab.setOnClickListener(new ClickForwarder(this, 0));

        // Rounds an odd default span up to even: 3 becomes 4, and 4 stays 4.
        if (AppConfig.gridColumns % 2 != 0) {
            spanCount = AppConfig.gridColumns + 1;
        } else {
            spanCount = AppConfig.gridColumns;
        }

        // Catches a visible hint that arrived before the view existed, which setUserVisibleHint
        // skips while not added.
        if (Boolean.TRUE.equals(userVisible)) {
            if (!loading) {
                loadData();
            }
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Releases the adapter's native ads; an error is only printed so that super.onDestroy
        // still runs.
        if (adapter != null) {
            try {
                for (int i = 0; i < adapter.nativeAds.size(); i++) {
                    adapter.nativeAds.get(i).destroy();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is stored before the isAdded check so that onCreateView can act on it when the
        // view does not exist yet.
        userVisible = isVisibleToUser;
        if (isVisibleToUser && isAdded()) {     // fragment is visible and have been created
            if (!loading) {       // make api call
                loadData(); // api call
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public final void loadData() {
                // When offline, the empty view shows a connection message and no request is sent.
                if ((!apiClient.isNetworkAvailable())) {
            emptyMessage = getString(R.string.err_internet_not_connected);
            showEmptyState();
            return;
        }

        RequestParams params = null;
        // b stays true only for categories 0 to 3; any other value builds no request.
        boolean b = true;
        if (category == 0) {
            Context activity = getActivity();
            Encryption encryption = new Encryption(activity);
            // Every branch reads the encrypted uid from the private "setting_app" preferences and
            // decrypts it anew for each request; nothing is cached between pages.
            SharedPreferences prefs = activity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
            prefs.edit();
            // Categories 0 to 2 share gif_latest and differ only in the second-last argument; the
            // stored uid is decrypted first.
            params = apiClient.buildRequest("gif_latest", page, "",
                    "", "", "",
                    encryption.decrypt(prefs.getString("uid", "")),
                    "", "", "",
                    "", "",
                    "", "latest", null);
        } else if (category == 1) {
            Context activity = getActivity();
            Encryption encryption = new Encryption(activity);
            SharedPreferences prefs = activity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
            prefs.edit();
            // Popular is the same request as latest, with total_views in the sort slot.
            params = apiClient.buildRequest("gif_latest", page, "",
                    "", "", "",
                    encryption.decrypt(prefs.getString("uid", "")),
                    "", "", "",
                    "", "",
                    "", "total_views", null);
        } else if (category == 2) {
            Context activity = getActivity();
            Encryption encryption = new Encryption(activity);
            SharedPreferences prefs = activity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
            prefs.edit();
            // Rated is the same request as latest, with total_rate in the sort slot.
            params = apiClient.buildRequest("gif_latest", page, "",
                    "", "", "",
                    encryption.decrypt(prefs.getString("uid", "")),
                    "", "", "",
                    "", "",
                    "", "total_rate", null);
        } else if (category == 3) {
            Context activity = getActivity();
            Encryption encryption = new Encryption(activity);
            SharedPreferences prefs = activity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
            prefs.edit();
            // Favorites use get_favorite_post, with "gif" in the same slot.
            params = apiClient.buildRequest("get_favorite_post", page, "",
                    "", "", "",
                    encryption.decrypt(prefs.getString("uid", "")),
                    "", "", "",
                    "", "",
                    "", "gif", null);
        } else {
            b = false;
        }

        // The task is created even for an unknown category, but it only runs when a request was
        // built.
        AsyncTask asyncTask = new DataLoadTask(new TaggedDispatcher(this, 27), params);
        if (b) {
            // An AsyncTask can run only once, so each call to loadData builds its own task.
            asyncTask.execute(new String[0]);
        }
    }

    public final void showEmptyState() {
        // With items present the list is shown and emptyMessage is not used.
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            // INVISIBLE hides the bar but keeps its space in the layout.
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Cleared first so that repeated calls do not stack empty rows.
            emptyLayout.removeAllViews();

            // requireActivity throws if the fragment is detached.
            LayoutInflater inf = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Because the parent is null, the row's root layout params are dropped, and addView
            // below gives the row FrameLayout's default params.
            View row = inf.inflate(R.layout.row_empty, null);

            TextView tv = row.findViewById(R.id.tv_empty_msg);
            tv.setText(emptyMessage);

            // The try-again area forwards its click with kind 1.
            row.findViewById(R.id.ll_empty_try).setOnClickListener(new ClickForwarder(this, 1));

            emptyLayout.addView(row);
        }
    }

}

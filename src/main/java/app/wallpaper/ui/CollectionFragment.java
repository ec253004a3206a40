/*
 * Hosts a two-column staggered grid filled from a single backend call. onCreateView wires the
 * views and listeners, then calls loadData. loadData either sends a home_collections request
 * through DataLoadTask, whose reply HomeCollectionsHandler appends to items and turns into a
 * WallpaperNativeAdAdapter, or records the offline message. updateEmptyState then shows either the
 * grid or an empty panel whose retry row calls loadData again. items, adapter and errorMessage are
 * shared state written by the handler and read here.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.content.SharedPreferences;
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

import com.ad.africandresses.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.adapters.WallpaperNativeAdAdapter;
import config.AppConfig;
import security.Encryption;
import callbacks.ResponseHandler;
import app.utils.ApiClient;
import app.tasks.DataLoadTask;

/**
 * Shows the "home_collections" list for the category passed in the "id" argument. It uses the same
 * layout as MostViewedFragment but keeps the color bar hidden.
 */
public class CollectionFragment extends Fragment  {

    public ApiClient api;
    /**
     * Raw list of wallpapers, with null entries standing for ad slots; the adapter is built over
     * this same list object, so it must not be replaced once an adapter exists.
     */
    public ArrayList items;
    public RecyclerView recyclerView;
    public WallpaperNativeAdAdapter adapter;
    public FloatingActionButton fab;
    public FrameLayout emptyLayout;
    public ProgressBar progressBar;
    public StaggeredGridLayoutManager layoutManager;
    /**
     * Number of wallpapers between ad slots; 0 until onCreateView sets it, and always even
     * afterwards.
     */
    public int columnCount = 0;
    /**
     * errorMessage is set only on failure paths and stays null until one happens; categoryId's ""
     * is overwritten by the argument in onCreateView.
     */
    public String errorMessage, categoryId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        // The grid always has two spans whatever AppConfig.gridColumns says; columnCount only
        // decides the spacing of ad slots.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps items in the spans they were laid out in instead of letting the
        // manager move them to close gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        // Arguments must be set before the view is created, since getArguments() is null
        // otherwise. A missing "id" leaves categoryId null.
        categoryId = getArguments().getString("id");

        // The ApiClient is bound to a CollectionItemListener for this fragment; loadData also uses
        // it for isNetworkAvailable and buildRequest.
        api = new ApiClient(getActivity(), new CollectionItemListener(this));
        items = new ArrayList<>();

        emptyLayout = rootView.findViewById(R.id.fl_empty);
        fab = rootView.findViewById(R.id.fab);
        progressBar = rootView.findViewById(R.id.pb);
        recyclerView = rootView.findViewById(R.id.rv);
        // Tells the RecyclerView that its own size does not change with the adapter's contents, so
        // content changes do not trigger a full re-layout of the list view.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new CollectionScrollListener(this));

        fab.setOnClickListener(new CollectionClickListener(this, 0));

        // An odd column setting is rounded up to even, e.g. 3 becomes 4, while 4 stays 4.
        columnCount = (AppConfig.gridColumns % 2 != 0) ? (AppConfig.gridColumns + 1) : AppConfig.gridColumns;

        // This must run after every view lookup, because the offline path calls updateEmptyState,
        // which touches recyclerView, emptyLayout and progressBar.
        loadData();

        rootView.findViewById(R.id.layout_colors).setVisibility(View.GONE);

        // Lets this fragment take part in the host activity's options menu.
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Starts one request for page 0 whose result goes to HomeCollectionsHandler. When offline it
     * shows the empty view with the no-internet message instead.
     */
    public final void loadData() {

        // Network state is checked only when the request is about to be built; a connection lost
        // later arrives as a failed reply in HomeCollectionsHandler instead.
        if (api.isNetworkAvailable()) {

            HomeCollectionsHandler callback = new HomeCollectionsHandler(this, 1);

            // getActivity is used without a null check, so loadData must run while the fragment is
            // attached, as it does from onCreateView or from clicks on its own views.
            Context context = getActivity();
            Encryption encryption = new Encryption(context);
            // MODE_PRIVATE opens the app-private "setting_app" preferences file, which is created
            // if it does not exist yet.
            SharedPreferences sharedPreferences = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
            sharedPreferences.edit();

            // The user id comes from the "setting_app" preferences, is empty if never stored, and
            // always passes through Encryption.decrypt before it is sent.
            new DataLoadTask((ResponseHandler) callback, api.buildRequest(
                    "home_collections",
                    0,
                    categoryId,
                    "",
                    "",
                    "",
                    encryption.decrypt(sharedPreferences.getString("uid", "")),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    null)
            ).execute();
        } else {
            // Only the message changes here; items keep what they held, so a retry that fails
            // after earlier content still shows the grid.
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
        }
    }

    /**
     * Shows either the list or the empty view and always hides the progress bar. Old empty views
     * are removed first, so repeated calls never stack them, and retry calls loadData again.
     */
    public final void updateEmptyState() {
        // Whether items is empty is the only thing that decides what is shown; a null errorMessage
        // shows as empty text.
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.removeAllViews();

            // row_empty is inflated with no parent, so its root layout params are not applied;
            // requireActivity throws if the fragment is detached.
            View view = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) view.findViewById(R.id.tv_empty_msg)).setText(errorMessage);

            view.findViewById(R.id.ll_empty_try).setOnClickListener(new CollectionClickListener(this, 1));
            emptyLayout.addView(view);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Releases the adapter's ads. The null check covers a fragment destroyed before any adapter
     * was set.
     */
    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter.destroyAds();
        }
        super.onDestroy();
    }

}

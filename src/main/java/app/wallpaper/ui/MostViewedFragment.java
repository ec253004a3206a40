/*
 * Shows the most-viewed wallpapers in a two-column staggered grid, with a horizontal color filter
 * bar above it when colors exist. onCreateView builds the views and helpers, then calls loadData.
 * When online, loadData starts a DataLoadTask for the current page and color ids; when offline, it
 * sets errorMessage and calls updateEmptyState. The listeners it creates are given this fragment
 * itself, so its public fields are state shared with them.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ad.africandresses.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.adapters.ColorAdapter;
import app.adapters.WallpaperNativeAdAdapter;
import app.callback.ResponseCallback;
import config.AppConfig;
import security.Encryption;
import app.listeners.DelayedActionTask;
import app.listeners.ItemSelectListener;
import app.listeners.ViewClickListener;
import app.utils.ApiClient;
import app.tasks.DataLoadTask;
import touch.RecyclerItemTouchListener;

public class MostViewedFragment extends Fragment {

    public ApiClient apiClient;
    public WallpaperNativeAdAdapter adapter;
    public FloatingActionButton fab;
    public FrameLayout emptyLayout;
    public ProgressBar progressBar;
    /**
     * Read by HideFabOnScrollListener to find the first visible position in the grid.
     */
    public StaggeredGridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ArrayList items;
    /**
     * page is sent with each request and starts at 1; columnCount is set in onCreateView.
     */
    public int page = 1, columnCount = 0;
    /**
     * colorIds is sent with each request and starts empty; errorMessage is the text shown by the
     * empty view.
     */
    public String errorMessage, colorIds = "";
    public Boolean isColorFilterEnabled = false, isLoadingMore = false, isEndReached = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Turns off gap handling, so items are not moved between columns to fill gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        // The apiClient's MostViewedItemListener acts on this fragment's current fields.
        apiClient = new ApiClient(getActivity(), new MostViewedItemListener(this));
        items = new ArrayList<>();

        emptyLayout = rootView.findViewById(R.id.fl_empty);
        fab = rootView.findViewById(R.id.fab);
        progressBar = rootView.findViewById(R.id.pb);
        recyclerView = rootView.findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new DelayedActionTask(this, layoutManager, 6));
        // Called on every scroll to show or hide the FAB based on how far the grid has scrolled.
        recyclerView.addOnScrollListener(new HideFabOnScrollListener(this));

        // Action 0 makes the FAB scroll the grid back to the top.
        fab.setOnClickListener(new ScrollOrRetryClickListener(this, 0));

        // Rounds an odd column setting up to the next even number: 3 becomes 4, while 2 stays 2.
        columnCount = (AppConfig.gridColumns % 2 != 0) ? (AppConfig.gridColumns + 1) : AppConfig.gridColumns;

        // Runs after every view and apiClient are assigned, since the offline path calls
        // updateEmptyState, which uses items and the views.
        loadData();

        // The color filter is always on; it shows only when colors are available
        if (!AppConfig.colorList.isEmpty()) {
            RecyclerView rv = rootView.findViewById(R.id.rv_wall_colors);
            rv.setHasFixedSize(true);
            rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            rv.setNestedScrollingEnabled(false);
            ColorAdapter adapterColor = new ColorAdapter(requireContext(), AppConfig.colorList);
            rv.setAdapter(adapterColor);

            rv.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new ItemSelectListener(adapterColor, 3)));

            rootView.findViewById(R.id.layout_colors).setVisibility(View.VISIBLE);

            rootView.findViewById(R.id.button_colors_go).setOnClickListener(new ViewClickListener(
                    9,
                    this,
                    adapterColor
            ));

        } else {
            rootView.findViewById(R.id.layout_colors).setVisibility(View.GONE);
        }

        // Lets this fragment take part in the options menu.
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * The request carries page, colorIds and the decrypted stored user id, with every other
     * parameter left empty or null. Calling this again, as the retry button does, sends another
     * request with the current field values.
     */
    public final void loadData() {

        if (apiClient.isNetworkAvailable()) {

            ResponseCallback callback = new ResponseCallback(this, 27);

            Context context = getActivity();
            Encryption encryption = new Encryption(context);
            // A missing uid entry gives the empty default, which is still passed to decrypt.
            SharedPreferences sharedPreferences = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
            sharedPreferences.edit();

            new DataLoadTask(callback, apiClient.buildRequest(
                    "get_most_viewed",
                    page,
                    colorIds,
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
            // Must be set before updateEmptyState, which puts this text in the empty view when
            // items is empty.
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
        }
    }

    /**
     * Chooses between the grid and the empty view by whether items is empty; the progress bar is
     * made invisible in both cases. When items is empty, the old children are removed first, so
     * repeated calls leave exactly one message row holding the latest errorMessage.
     */
    public final void updateEmptyState() {
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.removeAllViews();

            View view = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) view.findViewById(R.id.tv_empty_msg)).setText(errorMessage);

            // Action 1 makes this view call loadData again.
            view.findViewById(R.id.ll_empty_try).setOnClickListener(new ScrollOrRetryClickListener(this, 1));
            emptyLayout.addView(view);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // The adapter is released only when it has been set; its ads are destroyed before the
        // fragment's own teardown runs.
        if (adapter != null) {
            adapter.destroyAds();
        }
        super.onDestroy();
    }

}

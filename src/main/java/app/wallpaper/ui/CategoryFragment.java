/*
 * Shows a category list in a two-span grid, fetched from the server for the current page.
 * onCreateView wires the ApiClient (item clicks go to CategoryItemListener), the grid's layout
 * manager and scroll listener, computes an even column count, then starts the first load.
 * loadCategories sends a "cat_list" request through DataLoadTask to CategoryLoadCallback when the
 * network is up. When it is down, loadCategories falls back to updateEmptyState, which switches
 * between the list and an error panel whose retry button calls loadCategories again.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;
import com.google.android.gms.ads.AdLoader;

import java.util.ArrayList;

import app.adapters.MixedAdapter;
import config.AppConfig;
import app.items.CategoryItem;
import app.listeners.DelayedActionTask;
import app.tasks.DataLoadTask;
import app.utils.ApiClient;

public class CategoryFragment extends Fragment {
    /**
     * Message shown in the empty panel; loadCategories sets it when the network is down.
     */
    public String errorMessage = "";

    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public FrameLayout emptyView;
    public ProgressBar progressBar;
    public ArrayList<CategoryItem> posts;
    public MixedAdapter adapter;
    public ApiClient apiClient;
    public AdLoader adLoader;
    public Boolean isOver = false;
    public Boolean adsLoaded = false;
    public Boolean isLoading = false;
    public final ArrayList adList = new ArrayList<>();

    /**
     * Starts at 1 and is sent as the page field of each cat_list request; the retry button reuses
     * the current value.
     */
    public int page = 1;

    public int columnCount = 0;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View root = inflater.inflate(R.layout.fragment_latest, container, false);

        // Must exist before loadCategories runs, because that method asks it for connectivity and
        // builds the request with it.
        apiClient = new ApiClient(getActivity(), new CategoryItemListener(this));
        posts = new ArrayList<>();

        progressBar = root.findViewById(R.id.pb);
        emptyView = root.findViewById(R.id.fl_empty);
        recyclerView = root.findViewById(R.id.rv);
        getActivity();
        layoutManager = new GridLayoutManager(getActivity(), 2);
        // CategorySpanSizeLookup reads this fragment's adapter and layoutManager fields each time
        // it is asked about a position.
        layoutManager.K = new CategorySpanSizeLookup(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(
                new DelayedActionTask(
                        this,
                        layoutManager
                )
        );

        // Rounds an odd AppConfig.gridColumns up to the next even number: 3 becomes 4, while 2
        // stays 2.
        if (AppConfig.gridColumns % 2 != 0) {
            columnCount = AppConfig.gridColumns + 1;
        } else {
            columnCount = AppConfig.gridColumns;
        }

        // Runs after every view field is assigned, because the offline path calls updateEmptyState
        // at once and touches those views.
        loadCategories();

        setHasOptionsMenu(true);
        return root;
    }

    // Method to load the category list
    public void loadCategories() {
        // The request carries the action name and the current page, with empty strings in every
        // other field and null last.
        if (apiClient.isNetworkAvailable()) {
            new DataLoadTask(new CategoryLoadCallback(this, 0), apiClient.buildRequest(
                    "cat_list",
                    page,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    null
            )).execute();
        } else {
            // Offline: nothing is sent, and the stored message appears in the empty panel with a
            // retry button.
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
        }
    }

    // Method to update the visibility of the empty state
    public void updateEmptyState() {
        if (!posts.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so the progress bar keeps its space while the error
            // panel shows.
            progressBar.setVisibility(View.INVISIBLE);

            // Clearing first stops repeated calls from stacking several error rows in the frame.
            emptyView.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View emptyView2 = inflater.inflate(R.layout.row_empty, null);
            ((TextView) emptyView2.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            emptyView2.findViewById(R.id.ll_empty_try).setOnClickListener(view -> loadCategories());
            emptyView.addView(emptyView2);
        }
    }

}

/*
 * Shows the list returned by a "get_Latest" request in a two-column staggered grid, with a color
 * strip above it when colors are configured. onCreateView wires the grid, the ApiClient (item
 * clicks go to LatestItemListener), two scroll listeners and the scroll-to-top button. It then
 * starts the first load and builds the color strip when AppConfig.colorList has entries. loadPosts
 * sends the request for the current page and colorIds along with the decrypted stored uid, passing
 * the result to LatestListHandler, or falls back to updateEmptyState when offline. onDestroy
 * releases the adapter's ads.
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

import app.listeners.DelayedActionTask;
import app.listeners.ItemSelectListener;
import app.listeners.ViewClickListener;
import app.adapters.ColorAdapter;
import app.adapters.WallpaperNativeAdAdapter;
import app.recycler.RecyclerItemTouchListener;
import app.tasks.DataLoadTask;
import com.ad.africandresses.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import config.AppConfig;
import security.Encryption;
import app.utils.ApiClient;

import java.util.ArrayList;

public class LatestFragment extends Fragment {
    /**
     * Message for the empty panel; loadPosts sets it when the network is down.
     */
    public String errorMessage;

    public FloatingActionButton fab;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    public RecyclerView recyclerView;
    /**
     * Loaded entries; LatestItemListener copies them without nulls before opening a detail page.
     */
    public ArrayList posts;
    public WallpaperNativeAdAdapter adapter;
    public ApiClient apiClient;
    public Boolean isOver = false;
    public Boolean adsLoaded = false;
    public Boolean isLoading = false;
    /**
     * Starts at 1; sent with each request and passed to the detail screen as the page extra.
     */
    public int page = 1;
    /**
     * Color filter, empty by default; sent as the third request field and passed on as the
     * color_ids extra.
     */
    public String colorIds = "";
    public int columnCount = 0;

    public StaggeredGridLayoutManager layoutManager;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_latest, container, false);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from moving items between spans to close gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        // Created before loadPosts, which depends on it for the connectivity check and the
        // request.
        this.apiClient = new ApiClient(getActivity(), new LatestItemListener(this));
        posts = new ArrayList<>();

        emptyView = root.findViewById(R.id.fl_empty);
        fab = root.findViewById(R.id.fab);
        progressBar = root.findViewById(R.id.pb);
        recyclerView = root.findViewById(R.id.rv);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new DelayedActionTask(
                this,
                layoutManager,
                5
        ));
        // LatestScrollListener shows the fab once the first visible position passes 6, and the
        // fab's action 0 scrolls back to the top.
        recyclerView.addOnScrollListener(new LatestScrollListener(this));
        fab.setOnClickListener(new LatestClickListener(this, 0));

        // Rounds an odd AppConfig.gridColumns up to even: 3 gives 4, while 2 stays 2.
        if (AppConfig.gridColumns % 2 != 0) {
            columnCount = AppConfig.gridColumns + 1;
        } else {
            columnCount = AppConfig.gridColumns;
        }

        // The offline path touches only the grid, progress bar and empty frame, all assigned
        // above, so loading can start before the color strip exists.
        loadPosts();

        if (!AppConfig.colorList.isEmpty()) {
            RecyclerView rv = root.findViewById(R.id.rv_wall_colors);
            rv.setHasFixedSize(true);
            getActivity();
            // Orientation 0 lays the colors out horizontally, and turning off nested scrolling
            // keeps the strip from passing its scrolls to a parent.
            rv.setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
            rv.setNestedScrollingEnabled(false);
            Context context = requireContext();
            ColorAdapter adapter1 = new ColorAdapter(context, AppConfig.colorList);
            rv.setAdapter(adapter1);
            // The touch listener and the Go button both get the same ColorAdapter instance.
            rv.addOnItemTouchListener(new RecyclerItemTouchListener(
                    getActivity(),
                    new ItemSelectListener(adapter1, 2)
            ));
            root.findViewById(R.id.layout_colors).setVisibility(View.VISIBLE);
            root.findViewById(R.id.button_colors_go).setOnClickListener(
                    new ViewClickListener(
                            8,
                            this,
                            adapter1
                    )
            );
        } else {
            root.findViewById(R.id.layout_colors).setVisibility(View.GONE);
        }

        setHasOptionsMenu(true);
        return root;
    }

    // Method to load the posts
    public void loadPosts() {
        if (apiClient.isNetworkAvailable()) {
            LatestListHandler callback = new LatestListHandler(this, 0);
            Context activity = getActivity();
            Encryption encryption = new Encryption(activity);
            // The uid comes from the private setting_app preferences and is decrypted before it is
            // sent as the seventh request field.
            SharedPreferences sharedPreferences = activity.getSharedPreferences(
                    "setting_app",
                    Context.MODE_PRIVATE
            );
            sharedPreferences.edit();
            // Unlike the favorites request, every field after the uid is empty, and null comes
            // last.
            new DataLoadTask(callback, apiClient.buildRequest(
                    "get_Latest",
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
                    null
            )).execute();
        } else {
            // Offline: no request is made, and the panel shows this message with a retry button.
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
        }
    }

    // Method to update the visibility of the empty state
    public void updateEmptyState() {
        if (!posts.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);

            // Clearing first stops repeated calls from stacking several error rows in the frame.
            emptyView.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View emptyView2 = inflater.inflate(R.layout.row_empty, null);
            ((TextView) emptyView2.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // Action 1 routes the retry to loadPosts with the page unchanged.
            emptyView2.findViewById(R.id.ll_empty_try).setOnClickListener(new LatestClickListener(this, 1));
            emptyView.addView(emptyView2);
        }
    }

    @Override
    public void onDestroy() {
        // This class never assigns adapter, so the check covers the case where it is still null.
        if (adapter != null) {
            adapter.destroyAds();
        }
        super.onDestroy();
    }

}

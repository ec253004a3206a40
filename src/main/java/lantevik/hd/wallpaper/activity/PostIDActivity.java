/*
 * Shows the wallpapers for the id and name in the launching intent, as a two-column staggered grid
 * loaded one page at a time. loadPosts sends a get_cat_well request with the page, filterValue,
 * that id and the decrypted uid from the setting_app preferences, and a DataLoadTask passes the
 * response to a ResponseCallback. When offline, loadPosts shows the internet error through
 * updateEmptyView. Two scroll listeners watch the grid, and the floating button scrolls back to
 * the top. A horizontal color strip from AppConfig.colorList appears only when that list has
 * entries. onDestroy releases the grid adapter's ads when an adapter has been set.
 */
package lantevik.hd.wallpaper.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapters.ColorAdapter;
import app.adapters.WallpaperNativeAdAdapter;
import app.callback.ResponseCallback;
import config.AppConfig;
import app.listeners.DelayedActionTask;
import app.listeners.ItemSelectListener;
import app.listeners.PostItemListener;
import app.listeners.PostScrollListener;
import app.listeners.ViewClickListener;
import app.recycler.RecyclerItemTouchListener;
import app.network.RequestParams;
import app.tasks.DataLoadTask;
import app.utils.ApiClient;
import security.Encryption;

import com.ad.africandresses.R;
import com.android.billingclient.api.r_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

/**
 * A subclass of {@link AppCompatActivity}.
 */

public class PostIDActivity extends AppCompatActivity {

    public ApiClient api;

    public FrameLayout emptyContainer;
    public FloatingActionButton fab;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public StaggeredGridLayoutManager gridLayoutManager;

    public ArrayList posts;

    public WallpaperNativeAdAdapter adapter;

    public String emptyMessage;
    /**
     * Id read from the intent's "id" extra and sent with each request.
     */
    public String postId = "";
    /**
     * Filter value sent with each request; it starts empty.
     */
    public String filterValue = "";

    /**
     * Page number sent with each request, starting at 1.
     */
    public int page = 1;
    /**
     * Grid column count taken from AppConfig and rounded up to an even number in onCreate.
     */
    public int columnCount = 0;
    public Boolean loadingFlag = false;
    public Boolean refreshFlag = false;
    public Boolean finishedFlag = false;

    @Override
    public final int j() {
        return R.layout.activity_post_id;
    }

    public static final int DEFAULT_INT = 0;

    /**
     * The uid is read from the "uid" entry of setting_app and decrypted before it is sent.
     */
    public final void loadPosts() {
        if (api.isNetworkAvailable()) {
            ResponseCallback responder = new ResponseCallback(this, 7);
            Encryption encryption = new Encryption(this);
            SharedPreferences sharedPreferences = getSharedPreferences("setting_app", MODE_PRIVATE);
            sharedPreferences.edit();
            RequestParams requestParams = api.buildRequest(
                        "get_cat_well",
                        page,
                        filterValue,
                        postId,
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
                    );
            new DataLoadTask(responder, requestParams).execute();
        } else {
            emptyMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
        }
    }

    /**
     * Shows the grid when posts has entries. Otherwise it hides the grid and progress bar and
     * rebuilds a single empty row, whose retry recreates the activity and starts again at page 1.
     */
    public final void updateEmptyView() {
        if (!posts.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.removeAllViews();
            View child = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) child.findViewById(R.id.tv_empty_msg)).setText(emptyMessage);
            child.findViewById(R.id.ll_empty_try).setOnClickListener(v -> PostIDActivity.this.recreate());
            emptyContainer.addView(child);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        r_2.F(this);
        r_2.G(this);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        // getStringExtra returns null when an extra is missing, so postId and the title can be
        // null.
        postId = getIntent().getStringExtra("id");
        setTitle(getIntent().getStringExtra("name"));

        // Two vertical spans; GAP_HANDLING_NONE stops the manager from moving items to fill gaps
        // between columns.
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        api = new ApiClient(this, new PostItemListener(this));

        // Created before loadPosts, because its offline path calls updateEmptyView, which reads
        // this list.
        posts = new ArrayList<>();

        emptyContainer = findViewById(R.id.fl_empty);

        fab = findViewById(R.id.fab);
        progressBar = findViewById(R.id.pb);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addOnScrollListener(new DelayedActionTask(this, gridLayoutManager, 1));
        recyclerView.addOnScrollListener(new PostScrollListener(this));

        fab.setOnClickListener(v -> recyclerView.smoothScrollToPosition(0));
        // keep the value even
        columnCount = AppConfig.gridColumns;
        // For example, 3 becomes 4 and 2 stays 2.
        if (columnCount % 2!=0) {
            columnCount += 1;
        }

        loadPosts();

        if (Boolean.TRUE.equals(Boolean.TRUE)) {
            final ArrayList colorList = AppConfig.colorList;
            // The strip shows only for a non-empty color list; touches on its items go to an
            // ItemSelectListener on the adapter, and the go button to a ViewClickListener.
            if (!colorList.isEmpty()) {
                RecyclerView rvColors = findViewById(R.id.rv_wall_colors);
                rvColors.setHasFixedSize(true);
                rvColors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                rvColors.setNestedScrollingEnabled(false);
                ColorAdapter adapter_c = new ColorAdapter(this, colorList);
                rvColors.setAdapter(adapter_c);
                rvColors.addOnItemTouchListener(new RecyclerItemTouchListener(this, new ItemSelectListener(adapter_c, 0)));
                findViewById(R.id.layout_colors).setVisibility(View.VISIBLE);
                findViewById(R.id.button_colors_go).setOnClickListener(new ViewClickListener(0, PostIDActivity.this, adapter_c));
            } else {
                findViewById(R.id.layout_colors).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.layout_colors).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        // The field starts null, so ads are released only once an adapter has been set.
        if (adapter!=null) {
            adapter.destroyAds();
        }
        super.onDestroy();
    }
}

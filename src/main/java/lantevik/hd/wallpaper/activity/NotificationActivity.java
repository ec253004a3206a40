/*
 * Shows notifications for the current user id in a vertical list, fetched page by page with the
 * get_notification request. onCreate sets up the toolbar, the list, a scroll listener and a banner
 * ad, then calls loadNotifications. That method either starts a NotificationLoadTask whose
 * response goes to a TaggedDispatcher, or, when offline, sets the internet error as emptyMessage
 * and calls updateEmptyView. updateEmptyView switches between the list and an empty row whose
 * retry recreates the activity.
 */
package lantevik.hd.wallpaper.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.NotificationAdapter;
import app.dispatch2.TaggedDispatcher;
import app.listeners.DelayedActionTask;
import app.tasks.NotificationLoadTask;
import app.utils.ApiClient;
import app.utils.UserSession;

import com.ad.africandresses.R;
import com.android.billingclient.api.r_2;

import java.util.ArrayList;

public class NotificationActivity extends AppCompatActivity {

    public ApiClient api;
    public UserSession userSession;

    public RecyclerView notificationList;

    public FrameLayout emptyContainer;
    public ProgressBar progressBar;

    public ArrayList notifications;

    public NotificationAdapter adapter;

    /**
     * Text for the empty row; it starts as the no-notification message and becomes the internet
     * error when offline.
     */
    public String emptyMessage;

    /**
     * Page number sent with each request, starting at 1.
     */
    public int page = 1;
    public Boolean finishedFlag = false;
    public Boolean refreshFlag = false;

    @Override
    public final int j() {
        return R.layout.activity_notification;
    }

    public static final int DEFAULT_INT = 0;

    public final void loadNotifications() {
        if (api.isNetworkAvailable()) {
            new NotificationLoadTask(
                    new TaggedDispatcher(this, 8),
                    api.buildRequest("get_notification", page, "", "", "", "", userSession.getUserId(), "", "", "", "", "", "", "", null)
            ).execute();
        } else {
            emptyMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
        }
    }

    /**
     * For an empty list, hides the list and progress bar and rebuilds the empty row on each call,
     * removing the old row first so rows do not pile up. Retry recreates the activity, which
     * starts again at page 1.
     */
    public final void updateEmptyView() {
        if (!notifications.isEmpty()) {
            notificationList.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            notificationList.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyContainer.removeAllViews();
            View child = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) child.findViewById(R.id.tv_empty_msg)).setText(emptyMessage);
            child.findViewById(R.id.ll_empty_try).setOnClickListener(
                    v -> NotificationActivity.this.recreate()
            );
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
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        api = new ApiClient(this);
        userSession = new UserSession((Context) this);

        // Created before loadNotifications, because its offline path calls updateEmptyView, which
        // reads this list and the views found below.
        notifications = new ArrayList<>();

        emptyMessage = getString(R.string.no_notification);
        emptyContainer = findViewById(R.id.fl_empty);
        notificationList = findViewById(R.id.rv);
        progressBar = findViewById(R.id.pb);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        notificationList.setLayoutManager(layoutManager);
        notificationList.addOnScrollListener(new DelayedActionTask(this, layoutManager));

        loadNotifications();

        LinearLayout adContainer = findViewById(R.id.ll_adView);
        // Loads a banner ad into ll_adView, passing an empty second argument.
        api.showBannerAd(adContainer, "");
    }
}

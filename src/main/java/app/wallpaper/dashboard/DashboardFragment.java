/*
 * Inflates the home tab, finds its list and state views, and at once starts the home feed through
 * an ApiTask. The task gets a fresh holder list, a g5.j built on this fragment and the request.
 * setEmpty chooses between the list and the empty view, whose retry button starts the request
 * again. wallpapers is the fragment's list of rows: it is cleared before every request and
 * consulted by setEmpty.
 */
package app.wallpaper.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;

import java.util.ArrayList;

import app.items.HomeItem;
import app.tasks.ApiTask;
import app.utils.ApiClient;
import app.utils.UserSession;

/**
 * The home tab: the home feed (ApiTask mode 1) as a vertical list of titled strips, one for the
 * latest wallpapers, one for the popular ones and one per home section (HomeAdapter). While the
 * feed loads only the loading view shows; an empty or failed feed shows row_empty with a retry.
 */
public class DashboardFragment extends Fragment {

	public ArrayList<HomeItem> wallpapers = new ArrayList<>();
	public RecyclerView recyclerView;
	public View loadingView, shimmerView;
	public FrameLayout noDataView;
	public String emptyMessage;
	public ApiClient apiClient;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_dashboard, container, false);
		recyclerView = root.findViewById(R.id.rv);
		// A vertical LinearLayoutManager stacks the strips one per row.
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		loadingView = root.findViewById(R.id.pb);
		shimmerView = root.findViewById(R.id.shimmer);
		noDataView = root.findViewById(R.id.fl_empty);
		// Built without a listener, so only its network and request helpers are used here.
		apiClient = new ApiClient(getActivity());
		loadHome();
		return root;
	}

	/** Sends the home feed request; ApiTask mode 1 fills wallpapers and the list. */
	public void loadHome() {
		// When offline the request is not sent and earlier rows are kept, so setEmpty still shows
		// the list if it has any.
		if (!apiClient.isNetworkAvailable()) {
			emptyMessage = getString(R.string.err_internet_not_connected);
			setEmpty();
			return;
		}
		// Rows are cleared only once the request is about to go out.
		wallpapers.clear();
		ApiTask task = new ApiTask();
		task.holder = new ArrayList<HomeItem>();
		task.detail = new g5.j(this);
		// The user id lets the feed mark the user's favourites.
		task.argument = apiClient.buildRequest("get_home", 0, "", "", "", "",
				new UserSession(getActivity()).getUserId(), "", "", "", "", "", "", "", null);
		task.execute();
	}

	/** Shows the list when it has rows, else row_empty with emptyMessage and a retry. */
	public void setEmpty() {
		if (!wallpapers.isEmpty()) {
			recyclerView.setVisibility(View.VISIBLE);
			noDataView.setVisibility(View.GONE);
			return;
		}
		recyclerView.setVisibility(View.GONE);
		noDataView.setVisibility(View.VISIBLE);
		noDataView.removeAllViews();
		// Inflated with no parent, then added to the empty frame, which is emptied first so that
		// retries do not stack messages.
		View empty = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
		((TextView) empty.findViewById(R.id.tv_empty_msg)).setText(emptyMessage);
		// Retry reruns the whole load, including the network check.
		empty.findViewById(R.id.ll_empty_try).setOnClickListener(v -> loadHome());
		noDataView.addView(empty);
	}
}

/*
 * Applies each paged Latest reply to LatestFragment's shared posts, page, isLoading, isOver,
 * adapter and errorMessage. onStart runs before onEnd for the same request, and the isLoading
 * reset at the end of onEnd is what allows the next page to be asked for. Items are appended after
 * those already shown, so pages build up in server order, and the adapter is created only once
 * over that same list.
 */
package app.wallpaper.ui;

import android.view.View;

import com.ad.africandresses.R;
import com.bumptech.glide.d_2;

import java.util.ArrayList;

import app.adapters.WallpaperNativeAdAdapter;
import app.utils.ApiClient;
import callbacks.ResponseHandler;
import listeners.MessageReadCallback;

/**
 * The result handler of the Latest wallpapers list (DataLoadTask mode 2), which adds each page to
 * the fragment's grid.
 */
public class LatestListHandler implements ResponseHandler {

	/** The handler's kind: 0 for the Latest list. */
	public final int kind;
	/** The Latest fragment. */
	public final LatestFragment fragment;

	/** The Latest list's page handler (kind 0). */
	public LatestListHandler(LatestFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	/**
	 * A page request starts: isLoading marks the fragment as loading (the scroll listener loads
	 * no further page meanwhile), and the first page shows the progress bar instead of the list.
	 */
	@Override
	public void onStart() {
		fragment.isLoading = true;
		if (fragment.posts.isEmpty()) {
			fragment.emptyView.setVisibility(View.GONE);
			fragment.progressBar.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * A page arrived. parseOk "1" with items adds them and advances the page (the first page
	 * builds the grid adapter, later ones refresh it); "1" with no items marks the end (isOver)
	 * and shows "no data" when the list is empty; a "-1" status is the unauthorized reply;
	 * anything else shows the server error. The loading mark is cleared on every outcome.
	 */
	@Override
	public void onEnd(String parseOk, String success, String message, ArrayList<?> items) {
		// Returns before any state changes, including the isLoading reset at the end.
		if (fragment.getActivity() == null) {
			return;
		}
		if ("1".equals(parseOk)) {
			if (!"-1".equals(success)) {
				// A null list and an empty list are handled the same way.
				if (items == null || items.isEmpty()) {
					fragment.isOver = true;
					fragment.errorMessage = fragment.getString(R.string.err_no_data_found);
					fragment.updateEmptyState();
				} else {
					// Ad slots are counted from the last null, even across pages; with columnCount
					// 3, a null follows item 3, then items 4, 5 and 6, and so on. columnCount must
					// be non-zero, or the modulo throws.
					for (Object item : items) {
						fragment.posts.add(item);
						// With native ads on, a null entry marks an ad slot after every columnCount wallpapers.
						if (ApiClient.isEnabled(fragment.getActivity(), "post_native")
								&& (fragment.posts.size() - (fragment.posts.lastIndexOf(null) + 1)) % fragment.columnCount == 0) {
							fragment.posts.add(null);
						}
					}
					// page advances only here, on a reply that carried items; empty and failed
					// replies leave it unchanged.
					fragment.page++;
					// The adapter shows fragment.posts itself, so later pages (and a list refilled
					// after a colour filter) only need a refresh.
					if (fragment.adapter == null) {
						fragment.adapter = new WallpaperNativeAdAdapter(fragment.getActivity(), fragment.posts, new LatestItemListener(fragment));
						fragment.recyclerView.setAdapter(fragment.adapter);
					} else {
						fragment.adapter.notifyDataSetChanged();
					}
					fragment.updateEmptyState();
				}
			} else {
				// Only the progress bar is hidden here; the empty view and errorMessage are left
				// as they were.
				fragment.progressBar.setVisibility(View.INVISIBLE);
				d_2.showMessageDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), message, new MessageReadCallback(1));
			}
		} else {
			fragment.errorMessage = fragment.getString(R.string.err_server_not_connected);
			fragment.updateEmptyState();
		}
		fragment.isLoading = false;
	}
}

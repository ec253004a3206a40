/*
 * Applies one home_collections reply to CollectionFragment's shared items, adapter and
 * errorMessage. onStart swaps the empty panel for the progress bar only while the list is still
 * empty. onEnd checks the status first, then the success flag, then whether any items came, and
 * every attached case ends in updateEmptyState.
 */
package app.wallpaper.ui;

import android.view.View;

import com.ad.africandresses.R;

import java.util.ArrayList;

import app.adapters.WallpaperNativeAdAdapter;
import app.items.WallpaperItem;
import app.utils.ApiClient;
import callbacks.ResponseHandler;
import listeners.MessageReadCallback;

/**
 * The reply to a home section's "View all" (home_collections) for CollectionFragment: the section's
 * wallpapers fill the grid, an empty reply shows "no data", a refused one the unauthorized
 * message, and a failed one the server message.
 */
public final class HomeCollectionsHandler implements ResponseHandler {

	public final CollectionFragment fragment;
	public final int kind;

	public HomeCollectionsHandler(CollectionFragment fragment, int kind) {
		this.fragment = fragment;
		this.kind = kind;
	}

	@Override
	public void onStart() {
		if (fragment.items.isEmpty()) {
			fragment.emptyLayout.setVisibility(View.GONE);
			fragment.progressBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onEnd(String status, String success, String message, ArrayList<?> items) {
		// A reply for a detached fragment is dropped before any getString call, which throws once
		// the fragment is detached.
		if (fragment.getActivity() == null) {
			return;
		}
		if (!"1".equals(status)) {
			fragment.errorMessage = fragment.getString(R.string.err_server_not_connected);
		} else if ("-1".equals(success)) {
			com.bumptech.glide.d_2.showMessageDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), message, new MessageReadCallback(1));
		} else if (items.isEmpty()) {
			fragment.errorMessage = fragment.getString(R.string.err_no_data_found);
		} else {
			// Example with columnCount 2: after the second item, 2 − (−1 + 1) = 2 and 2 % 2 == 0,
			// so a null follows; after the fourth, size 5 − (2 + 1) = 2, so another null follows.
			// columnCount must be non-zero here, or the modulo throws ArithmeticException.
			for (Object item : items) {
				fragment.items.add(item);
				// With native ads on, a null entry marks an ad slot after every columnCount wallpapers.
				if (ApiClient.isEnabled(fragment.getActivity(), "post_native")
						&& (fragment.items.size() - (fragment.items.lastIndexOf(null) + 1)) % fragment.columnCount == 0) {
					fragment.items.add(null);
				}
			}
			// A new adapter is built on every successful reply over the same items list; the cast
			// only relabels the raw list and does not check its elements.
			fragment.adapter = new WallpaperNativeAdAdapter(fragment.getActivity(), (ArrayList<WallpaperItem>) fragment.items, new CollectionItemListener(fragment));
			fragment.recyclerView.setAdapter(fragment.adapter);
		}
		fragment.updateEmptyState();
	}
}

/**
 * Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment). It keeps the host activity,
 * arguments, tag, container id and the view from onCreateView, which {@link FragmentManager} puts
 * into the container.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
	FragmentActivity mHost;
	Bundle mArguments;
	String mTag;
	int mContainerId;
	View mView;
	boolean mAdded;
	boolean mHidden;
	boolean mCreated;
	FragmentManager mChildFragmentManager;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	public void onDestroy() {
	}

	public final FragmentActivity getActivity() {
		return mHost;
	}

	public final FragmentActivity requireActivity() {
		if (mHost == null) {
			throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
		}
		return mHost;
	}

	public final Context requireContext() {
		// A detached fragment fails with the activity message; the library's requireContext
		// reports that the fragment is not attached to a context.
		return requireActivity();
	}

	/** The manager of fragments placed inside this fragment's view. */
	public final FragmentManager getChildFragmentManager() {
		if (mChildFragmentManager == null) {
			mChildFragmentManager = new FragmentManager(requireActivity(), this);
		}
		return mChildFragmentManager;
	}

	public final String getString(int resId) {
		return requireContext().getString(resId);
	}

	public void startActivity(Intent intent) {
		requireActivity().startActivity(intent);
	}

	public void setArguments(Bundle args) {
		mArguments = args;
	}

	public final Bundle getArguments() {
		return mArguments;
	}

	public final String getTag() {
		return mTag;
	}

	public final boolean isAdded() {
		return mHost != null && mAdded;
	}

	/** Kept by the stand-in without effect: the fragments add no menu items. */
	public void setHasOptionsMenu(boolean hasMenu) {
	}

	/** Set by the pager adapter: true for the page shown, false for the others. */
	public void setUserVisibleHint(boolean isVisibleToUser) {
	}
}

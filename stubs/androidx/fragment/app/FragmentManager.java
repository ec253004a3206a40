/**
 * Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment): the added fragments
 * ({@link #mFragmentStore}), transactions ({@link BackStackRecord}) and the back stack. As in the
 * library, commits and pops are queued and run on a later pass of the main looper, or when the
 * activity starts.
 */
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentManager {
	public final FragmentStore mFragmentStore = new FragmentStore();

	final FragmentActivity mHost;
	/** For a child manager: the fragment whose view holds the containers. */
	final Fragment mParent;
	final ArrayList<BackStackRecord> mBackStack = new ArrayList<>();
	final ArrayList<Runnable> mPending = new ArrayList<>();
	/** Pager pages taken out of the pager's window, by tag. */
	final HashMap<String, Fragment> mDetached = new HashMap<>();
	boolean mDestroyed;

	FragmentManager(FragmentActivity host, Fragment parent) {
		mHost = host;
		mParent = parent;
	}

	public int getBackStackEntryCount() {
		return mBackStack.size();
	}

	public void popBackStack() {
		enqueue(this::popTop);
	}

	void enqueue(Runnable action) {
		// After dispatchDestroy, actions are still queued but never run; the library throws
		// IllegalStateException for a commit on a destroyed manager unless state loss is allowed.
		mPending.add(action);
		if (mPending.size() == 1) {
			new Handler(Looper.getMainLooper()).post(() -> {
				if (!mDestroyed) {
					executePending();
				}
			});
		}
	}

	void executePending() {
		while (!mPending.isEmpty()) {
			mPending.remove(0).run();
		}
	}

	boolean popTop() {
		if (mBackStack.isEmpty()) {
			return false;
		}
		mBackStack.remove(mBackStack.size() - 1).executePop();
		return true;
	}

	Fragment findFragmentByTag(String tag) {
		for (Fragment f : mFragmentStore.mAdded) {
			// A null tag throws NullPointerException here, where the library gives null; a
			// detached page is found only once, because the lookup removes it from mDetached.
			if (tag.equals(f.mTag)) {
				return f;
			}
		}
		return mDetached.remove(tag);
	}

	/** Adds the fragment to its host and puts its view into the container. */
	void addFragment(Fragment f) {
		if (!mFragmentStore.mAdded.contains(f)) {
			mFragmentStore.mAdded.add(f);
		}
		f.mHost = mHost;
		f.mAdded = true;
		f.mCreated = true;
		createView(f);
	}

	/**
	 * Makes the fragment's view and adds it to its container; a child manager waits until the
	 * parent fragment has its view, then {@link #createViews()} does it.
	 */
	void createView(Fragment f) {
		if (f.mView != null || mParent != null && mParent.mView == null) {
			return;
		}
		View container = f.mContainerId == 0 ? null
				: mParent != null ? mParent.mView.findViewById(f.mContainerId) : mHost.findViewById(f.mContainerId);
		ViewGroup group = container instanceof ViewGroup ? (ViewGroup) container : null;
		f.mView = f.onCreateView(mHost.getLayoutInflater(), group, null);
		if (f.mView != null) {
			f.mView.setVisibility(f.mHidden ? View.GONE : View.VISIBLE);
			if (group != null && f.mView.getParent() == null) {
				group.addView(f.mView);
			}
		}
		if (f.mChildFragmentManager != null) {
			f.mChildFragmentManager.createViews();
		}
	}

	void createViews() {
		for (Fragment f : new ArrayList<>(mFragmentStore.mAdded)) {
			createView(f);
		}
	}

	/** Takes the fragment's view out; destroy also ends the fragment (else it may come back). */
	void removeFragment(Fragment f, boolean destroy) {
		mFragmentStore.mAdded.remove(f);
		f.mAdded = false;
		if (f.mView != null && f.mView.getParent() instanceof ViewGroup) {
			((ViewGroup) f.mView.getParent()).removeView(f.mView);
		}
		f.mView = null;
		if (f.mChildFragmentManager != null) {
			// The child fragments' views went with this view; they are made again with the next one.
			for (Fragment child : f.mChildFragmentManager.mFragmentStore.mAdded) {
				child.mView = null;
			}
			if (destroy) {
				f.mChildFragmentManager.dispatchDestroy();
				f.mChildFragmentManager = null;
			}
		}
		if (destroy && f.mCreated) {
			f.mCreated = false;
			f.onDestroy();
			f.mHost = null;
		}
	}

	void setHidden(Fragment f, boolean hidden) {
		f.mHidden = hidden;
		if (f.mView != null) {
			f.mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
		}
	}

	/** The host is destroyed: so is every fragment it holds. */
	void dispatchDestroy() {
		mDestroyed = true;
		mPending.clear();
		ArrayList<Fragment> all = new ArrayList<>(mFragmentStore.mAdded);
		all.addAll(mDetached.values());
		for (BackStackRecord record : mBackStack) {
			all.addAll(record.removed());
		}
		for (Fragment f : all) {
			removeFragment(f, true);
		}
	}
}

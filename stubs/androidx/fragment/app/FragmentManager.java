/**
 * Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment): the added fragments
 * ({@link #c}), transactions ({@link a_2}) and the back stack. As in the library, commits and
 * pops are queued and run on a later pass of the main looper, or when the activity starts.
 * Shrunk names: C() = getBackStackEntryCount, M() = popBackStack.
 */
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentManager {
	public final FragmentStore c = new FragmentStore();

	final FragmentActivity mHost;
	/** For a child manager: the fragment whose view holds the containers. */
	final b0_2 mParent;
	final ArrayList<a_2> mBackStack = new ArrayList<>();
	final ArrayList<Runnable> mPending = new ArrayList<>();
	/** Pager pages taken out of the pager's window, by tag. */
	final HashMap<String, b0_2> mDetached = new HashMap<>();
	boolean mDestroyed;

	FragmentManager(FragmentActivity host, b0_2 parent) {
		mHost = host;
		mParent = parent;
	}

	public int C() {
		return mBackStack.size();
	}

	public void M() {
		enqueue(this::popTop);
	}

	void enqueue(Runnable action) {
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

	b0_2 findFragmentByTag(String tag) {
		for (b0_2 f : c.mAdded) {
			if (tag.equals(f.mTag)) {
				return f;
			}
		}
		return mDetached.remove(tag);
	}

	/** Adds the fragment to its host and puts its view into the container. */
	void addFragment(b0_2 f) {
		if (!c.mAdded.contains(f)) {
			c.mAdded.add(f);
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
	void createView(b0_2 f) {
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
		for (b0_2 f : new ArrayList<>(c.mAdded)) {
			createView(f);
		}
	}

	/** Takes the fragment's view out; destroy also ends the fragment (else it may come back). */
	void removeFragment(b0_2 f, boolean destroy) {
		c.mAdded.remove(f);
		f.mAdded = false;
		if (f.mView != null && f.mView.getParent() instanceof ViewGroup) {
			((ViewGroup) f.mView.getParent()).removeView(f.mView);
		}
		f.mView = null;
		if (f.mChildFragmentManager != null) {
			// The child fragments' views went with this view; they are made again with the next one.
			for (b0_2 child : f.mChildFragmentManager.c.mAdded) {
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

	void setHidden(b0_2 f, boolean hidden) {
		f.mHidden = hidden;
		if (f.mView != null) {
			f.mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
		}
	}

	/** The host is destroyed: so is every fragment it holds. */
	void dispatchDestroy() {
		mDestroyed = true;
		mPending.clear();
		ArrayList<b0_2> all = new ArrayList<>(c.mAdded);
		all.addAll(mDetached.values());
		for (a_2 record : mBackStack) {
			all.addAll(record.removed());
		}
		for (b0_2 f : all) {
			removeFragment(f, true);
		}
	}
}

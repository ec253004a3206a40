/**
 * Stand-in for androidx.fragment.app.BackStackRecord (AndroidX Fragment): doAddOp with opcmd 1|2
 * adds|replaces; commitInternal queues the record on the FragmentManager. A pop undoes it.
 */
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
	static final int ADD = 1, REPLACE = 2, HIDE = 4, DETACH = 6, ATTACH = 7;
	public static final int TRANSIT_FRAGMENT_OPEN = 4097;

	final FragmentManager mManager;
	final ArrayList<Object[]> mOps = new ArrayList<>();
	boolean mAddToBackStack;

	/** Transition; kept, no animation runs. */
	public int mTransition;

	public BackStackRecord(FragmentManager manager) {
		mManager = manager;
	}

	public BackStackRecord hide(Fragment fragment) {
		return op(HIDE, fragment);
	}

	public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
		fragment.mTag = tag;
		fragment.mContainerId = containerViewId;
		op(opcmd, fragment);
	}

	public BackStackRecord addToBackStack(String name) {
		mAddToBackStack = true;
		return this;
	}

	public int commitInternal(boolean allowStateLoss) {
		// allowStateLoss is ignored and a record can be committed twice; the library throws
		// IllegalStateException after state is saved unless state loss is allowed, and on a second
		// commit.
		mManager.enqueue(this::execute);
		// Always -1; the library returns the new back stack entry's index when addToBackStack was
		// called.
		return -1;
	}

	BackStackRecord op(int cmd, Fragment fragment) {
		mOps.add(new Object[]{cmd, fragment, new ArrayList<Fragment>()});
		return this;
	}

	/** Runs at once, after anything already queued. */
	void commitNow() {
		mManager.executePending();
		execute();
	}

	@SuppressWarnings("unchecked")
	void execute() {
		FragmentManager fm = mManager;
		for (Object[] op : mOps) {
			Fragment frag = (Fragment) op[1];
			switch ((Integer) op[0]) {
				case REPLACE:
					for (Fragment old : new ArrayList<>(fm.mFragmentStore.mAdded)) {
						if (old != frag && old.mContainerId == frag.mContainerId) {
							((ArrayList<Fragment>) op[2]).add(old);
							fm.removeFragment(old, !mAddToBackStack);
						}
					}
					// fall through: the new fragment is added
				case ADD:
					frag.mHidden = false;
					fm.addFragment(frag);
					break;
				case HIDE:
					fm.setHidden(frag, true);
					break;
				case DETACH:
					fm.mDetached.put(frag.mTag, frag);
					fm.removeFragment(frag, false);
					break;
				default:
					fm.addFragment(frag);
			}
		}
		if (mAddToBackStack) {
			fm.mBackStack.add(this);
		}
	}

	/** Undoes the transaction, last step first. */
	@SuppressWarnings("unchecked")
	void executePop() {
		FragmentManager fm = mManager;
		for (int i = mOps.size() - 1; i >= 0; i--) {
			Object[] op = mOps.get(i);
			Fragment frag = (Fragment) op[1];
			int cmd = (Integer) op[0];
			if (cmd == HIDE) {
				fm.setHidden(frag, false);
			} else {
				fm.removeFragment(frag, true);
				for (Fragment old : (ArrayList<Fragment>) op[2]) {
					fm.addFragment(old);
				}
			}
		}
	}

	/** Fragments this record took out and would bring back on a pop. */
	@SuppressWarnings("unchecked")
	ArrayList<Fragment> removed() {
		ArrayList<Fragment> all = new ArrayList<>();
		for (Object[] op : mOps) {
			all.addAll((ArrayList<Fragment>) op[2]);
		}
		return all;
	}
}

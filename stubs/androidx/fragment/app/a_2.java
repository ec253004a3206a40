/**
 * Stand-in for androidx.fragment.app.BackStackRecord (AndroidX Fragment) under the shrunk name
 * a_2: field f = transition, h(f) = hide, d(id, f, tag, 1|2) = add|replace, c(name) =
 * addToBackStack, f(false) = commit (queued on the FragmentManager). A pop undoes it.
 */
package androidx.fragment.app;

import java.util.ArrayList;

public class a_2 {
	static final int ADD = 1, REPLACE = 2, HIDE = 4, DETACH = 6, ATTACH = 7;

	final FragmentManager mManager;
	final ArrayList<Object[]> mOps = new ArrayList<>();
	boolean mAddToBackStack;

	/** Transition (4097 = open); kept, no animation runs. */
	public int f;

	public a_2(FragmentManager manager) {
		mManager = manager;
	}

	public a_2 h(b0_2 fragment) {
		return op(HIDE, fragment);
	}

	public void d(int containerViewId, b0_2 fragment, String tag, int opcmd) {
		fragment.mTag = tag;
		fragment.mContainerId = containerViewId;
		op(opcmd, fragment);
	}

	public a_2 c(String name) {
		mAddToBackStack = true;
		return this;
	}

	public int f(boolean allowStateLoss) {
		mManager.enqueue(this::execute);
		return -1;
	}

	a_2 op(int cmd, b0_2 fragment) {
		mOps.add(new Object[]{cmd, fragment, new ArrayList<b0_2>()});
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
			b0_2 frag = (b0_2) op[1];
			switch ((Integer) op[0]) {
				case REPLACE:
					for (b0_2 old : new ArrayList<>(fm.c.mAdded)) {
						if (old != frag && old.mContainerId == frag.mContainerId) {
							((ArrayList<b0_2>) op[2]).add(old);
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
			b0_2 frag = (b0_2) op[1];
			int cmd = (Integer) op[0];
			if (cmd == HIDE) {
				fm.setHidden(frag, false);
			} else {
				fm.removeFragment(frag, true);
				for (b0_2 old : (ArrayList<b0_2>) op[2]) {
					fm.addFragment(old);
				}
			}
		}
	}

	/** Fragments this record took out and would bring back on a pop. */
	@SuppressWarnings("unchecked")
	ArrayList<b0_2> removed() {
		ArrayList<b0_2> all = new ArrayList<>();
		for (Object[] op : mOps) {
			all.addAll((ArrayList<b0_2>) op[2]);
		}
		return all;
	}
}

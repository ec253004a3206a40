/** Stand-in for androidx.fragment.app.FragmentStore (AndroidX Fragment): the added fragments, oldest first. */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class FragmentStore {
	final ArrayList<Fragment> mAdded = new ArrayList<>();

	public List<Fragment> getFragments() {
		return new ArrayList<>(mAdded);
	}
}

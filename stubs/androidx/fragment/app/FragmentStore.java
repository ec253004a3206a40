/** Stand-in for androidx.fragment.app.FragmentStore (AndroidX Fragment): the added fragments, oldest first; f() = getFragments(). */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class FragmentStore {
	final ArrayList<b0_2> mAdded = new ArrayList<>();

	public List f() {
		return new ArrayList<>(mAdded);
	}
}

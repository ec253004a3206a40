/**
 * Stand-in for androidx.fragment.app.FragmentActivity (AndroidX Fragment), on the
 * androidx.activity.ComponentActivity stand-in: it owns the {@link FragmentManager} fragment manager, runs
 * queued transactions when it starts, pops the back stack on Back before finishing, and destroys
 * its fragments with it.
 */
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
	final FragmentManager mFragments = new FragmentManager(this, null);

	public FragmentManager getSupportFragmentManager() {
		return mFragments;
	}

	@Override
	protected void onStart() {
		super.onStart();
		mFragments.executePending();
	}

	@Override
	protected void onDestroy() {
		mFragments.dispatchDestroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		mFragments.executePending();
		if (!mFragments.popTop()) {
			super.onBackPressed();
		}
	}
}

/** Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment) under the shrunk name y0_2, the type getSupportFragmentManager() returns. */
package androidx.fragment.app;

public class y0_2 extends FragmentManager {
	y0_2(FragmentActivity host) {
		super(host, null);
	}
}

/**
 * Stand-in for androidx.appcompat.app.AppCompatDelegateImpl (AndroidX AppCompat library) under
 * its shrunk name m0, with only the shrunk fields and the method that the action-mode callback
 * copy in app.dispatch4.TaggedHolder uses: n = the window, C = the sub-decor view, x = the
 * action-mode bar view, y = its popup, z = the runnable that shows the popup, A = the running fade,
 * w = the action mode, K() = endOnGoingFadeAnimation's follow-up. Nothing in this app starts an
 * action mode, so the fields stay as their owner sets them.
 */
package androidx.appcompat.app;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;

public class m0 {
	public Window n;
	public View C;
	public View x;
	public Object y;
	public Runnable z;
	public ViewPropertyAnimator A;
	public Object w;

	/** Ends a running fade of the action-mode bar. */
	public void K() {
		if (A != null) {
			A.cancel();
		}
	}
}

/**
 * Stand-in for a merged AppCompat animator listener under the shrunk name y_2 (kind 2 = the end
 * of the action-mode bar's fade-out): when the fade ends and its target is the bar view, the
 * view is hidden.
 */
package androidx.appcompat.app;

import android.animation.Animator;
import android.view.View;

public class y_2 implements Animator.AnimatorListener {
	public final Object a;

	public y_2(Object target, int kind) {
		this.a = target;
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		if (a instanceof View) {
			((View) a).setVisibility(View.GONE);
		}
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}

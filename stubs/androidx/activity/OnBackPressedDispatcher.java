/**
 * Stand-in for androidx.activity.OnBackPressedDispatcher (AndroidX Activity library): holds the
 * Back callbacks of an activity. Back goes to the most recently added enabled callback; with none
 * enabled, the fallback (the activity's own Back handling) runs. A callback added with an owner is
 * removed when that owner is destroyed.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
	private final Runnable fallback;
	private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

	public OnBackPressedDispatcher(Runnable fallback) {
		this.fallback = fallback;
	}

	public void addCallback(LifecycleOwner owner, final OnBackPressedCallback callback) {
		Lifecycle lifecycle = owner.getLifecycle();
		if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
			return;
		}
		// Here the callback joins at once and stays until ON_DESTROY; the library adds it on
		// ON_START and takes it off again on ON_STOP.
		callbacks.add(callback);
		lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
			if (event == Lifecycle.Event.ON_DESTROY) {
				callbacks.remove(callback);
			}
		});
	}

	/** Hands Back to the newest enabled callback, or else to the fallback. */
	public void onBackPressed() {
		for (int i = callbacks.size() - 1; i >= 0; i--) {
			OnBackPressedCallback callback = callbacks.get(i);
			if (callback.isEnabled()) {
				callback.handleOnBackPressed();
				return;
			}
		}
		if (fallback != null) {
			fallback.run();
		}
	}
}

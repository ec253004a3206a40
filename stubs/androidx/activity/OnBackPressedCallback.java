/**
 * Stand-in for androidx.activity.OnBackPressedCallback (AndroidX Activity library): a Back handler
 * that an OnBackPressedDispatcher calls while it is enabled.
 */
package androidx.activity;

/**
 * There is no remove() here, unlike the library class, so a callback leaves its dispatcher only
 * when its owner is destroyed.
 */
public abstract class OnBackPressedCallback {
	private boolean enabled;

	public OnBackPressedCallback(boolean enabled) {
		this.enabled = enabled;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public final boolean isEnabled() {
		return enabled;
	}

	/** Called for Back while this callback is enabled. */
	public abstract void handleOnBackPressed();
}

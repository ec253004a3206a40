/**
 * Stand-in for androidx.activity.ComponentActivity (AndroidX Activity library), built on
 * android.app.Activity: an activity with a lifecycle (LifecycleOwner) and an
 * OnBackPressedDispatcher. Back goes to the dispatcher's enabled callbacks first and only then to
 * the platform's own Back handling. androidx.fragment.app.FragmentActivity (another stand-in)
 * extends it.
 */
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Unlike the library class, this one is neither a ViewModelStoreOwner nor a
 * SavedStateRegistryOwner, so it has no view-model store and no saved-state registry.
 */
public class ComponentActivity extends Activity implements LifecycleOwner {
	private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
	private final OnBackPressedDispatcher onBackPressedDispatcher =
			new OnBackPressedDispatcher(() -> super.onBackPressed());

	public ComponentActivity() {
	}

	/**
	 * The library hook that ties the dispatcher to the platform's back-invoked dispatcher (API
	 * 33+). The stand-in sends Back through onBackPressed, so there is nothing to attach.
	 */
	public static void _access$addObserverForBackInvoker(ComponentActivity activity, e.d0_2 dispatcher) {
	}

	@Override
	public Lifecycle getLifecycle() {
		return lifecycleRegistry;
	}

	public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
		return onBackPressedDispatcher;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ProcessLifecycleOwner.init(this);
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
	}

	@Override
	protected void onStart() {
		super.onStart();
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
	}

	@Override
	protected void onResume() {
		super.onResume();
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
	}

	@Override
	protected void onPause() {
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
		super.onPause();
	}

	@Override
	protected void onStop() {
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
		super.onDestroy();
	}

	/** Back goes to the dispatcher: its newest enabled callback, or the platform's Back. */
	@Override
	public void onBackPressed() {
		onBackPressedDispatcher.onBackPressed();
	}
}

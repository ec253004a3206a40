/**
 * Stand-in for androidx.lifecycle.LifecycleRegistry (AndroidX lifecycle-runtime; the real jar on
 * the class path is only lifecycle-common): a Lifecycle whose owner moves it through the states.
 * Observers are adapted with lifecycle-common's Lifecycling, so DefaultLifecycleObserver and
 * LifecycleEventObserver both work; a new observer is brought up to the current state at once.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
	/**
	 * Held strongly; the library keeps the owner in a WeakReference.
	 */
	private final LifecycleOwner owner;
	private State state = State.INITIALIZED;
	private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();

	public LifecycleRegistry(LifecycleOwner owner) {
		this.owner = owner;
	}

	@Override
	public State getCurrentState() {
		return state;
	}

	@Override
	public void addObserver(LifecycleObserver observer) {
		if (observers.containsKey(observer)) {
			return;
		}
		ObserverWithState entry = new ObserverWithState(observer);
		observers.put(observer, entry);
		entry.moveTo(state == State.DESTROYED ? State.DESTROYED : state, owner);
	}

	@Override
	public void removeObserver(LifecycleObserver observer) {
		observers.remove(observer);
	}

	/** Moves to the state that follows the event and tells every observer. */
	public void handleLifecycleEvent(Event event) {
		// Runs on any thread here; the library's registry built with this constructor throws
		// unless called on the main thread.
		state = event.getTargetState();
		for (ObserverWithState entry : new ArrayList<>(observers.values())) {
			if (observers.containsValue(entry)) {
				entry.moveTo(state, owner);
			}
		}
	}

	private static final class ObserverWithState {
		final LifecycleEventObserver observer;
		State state = State.INITIALIZED;

		ObserverWithState(LifecycleObserver observer) {
			this.observer = Lifecycling.lifecycleEventObserver(observer);
		}

		/** Sends the events one by one until this observer stands at target. */
		void moveTo(State target, LifecycleOwner owner) {
			while (state.compareTo(target) < 0) {
				Event up = Event.upFrom(state);
				if (up == null) {
					return;
				}
				state = up.getTargetState();
				observer.onStateChanged(owner, up);
			}
			while (state.compareTo(target) > 0) {
				Event down = Event.downFrom(state);
				if (down == null) {
					return;
				}
				state = down.getTargetState();
				observer.onStateChanged(owner, down);
			}
		}
	}
}

/**
 * Stand-in for androidx.lifecycle.Observer (AndroidX lifecycle-livedata-core): a callback that
 * receives a changed value.
 */
package androidx.lifecycle;

public interface Observer<T> {
	void onChanged(T value);
}

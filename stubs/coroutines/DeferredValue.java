/** Stand-in for kotlinx.coroutines Deferred: its completed value. */
package coroutines;

public interface DeferredValue {
    Object completedValue();
}

/*
 * Maps any object to an Iterable through its single method, then.
 */
package collect;

public interface IterableSource {
    Iterable<?> then(Object obj);
}

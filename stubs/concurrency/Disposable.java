/** Stand-in for kotlinx.coroutines DisposableHandle. */
package concurrency;

public interface Disposable {
    void dispose();
}

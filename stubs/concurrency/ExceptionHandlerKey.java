/** Stand-in for kotlinx.coroutines CoroutineExceptionHandler.Key. */
package concurrency;

/**
 * Unlike kotlinx, this implements no context key interface.
 */
public final class ExceptionHandlerKey {
    public static final ExceptionHandlerKey INSTANCE = new ExceptionHandlerKey();

    private ExceptionHandlerKey() {
    }
}

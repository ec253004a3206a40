/** Stand-in for kotlinx.coroutines CoroutineExceptionHandler. */
package concurrency;

import context.ExecutionContext;

/**
 * Unlike kotlinx, this is not a context element.
 */
public interface ExceptionHandler {
    void handleException(ExecutionContext context, Throwable exception) throws Exception;
}

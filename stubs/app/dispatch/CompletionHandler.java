/** Stand-in for kotlinx.coroutines CompletionHandler (told the cause, or null). */
package app.dispatch;

public interface CompletionHandler {
    Object invoke(Throwable cause);
}

/** Stand-in for retrofit2 Callback: result or error of a call. */
package calls;

public interface CallCallback {
    void onResult(CallHandle call, CallResult result);

    void onError(CallHandle call, Throwable t);
}

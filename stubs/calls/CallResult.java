/** Stand-in for retrofit2 Response: the raw response it wraps. */
package calls;

public class CallResult {
    public final Object raw;

    public CallResult(Object raw) {
        this.raw = raw;
    }
}

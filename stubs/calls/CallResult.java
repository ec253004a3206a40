/** Stand-in for retrofit2 Response: built from the raw response, which nothing reads back. */
package calls;

public class CallResult {
    public CallResult(Object raw) {
    }
}

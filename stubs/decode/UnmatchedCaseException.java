/** Stand-in for the Kotlin NoWhenBranchMatchedException used by DivKit code: a when with no matching branch. */
package decode;

public class UnmatchedCaseException extends RuntimeException {
    public UnmatchedCaseException(int code) {
        super("no when branch matched (" + code + ")");
    }
}

/** Stand-in for kotlin NoWhenBranchMatchedException. */
package errors;

public class NoBranchException extends RuntimeException {
    public NoBranchException(int code) {
        super("no when branch matched (" + code + ")");
    }
}

/** Stand-in for DivKit internal error observer: told the current errors and warnings. */
package errors;

public interface ErrorObserver {
    Object invoke(Object errors, Object warnings);
}

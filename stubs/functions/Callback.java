/** Stand-in for kotlin Function0 as used by DivKit callbacks. */
package functions;

public interface Callback {
    Object invoke();
}

/** Stand-in for kotlin Function1 as used by library code: invoke(value). */
package functions;

public interface Handler2 {
    Object invoke(Object value);
}

/** Stand-in for kotlin Function1 as used by library code: map one value. */
package funcs;

public interface Mapper {
    Object invoke(Object value);
}

/** Stand-in for a library internal one-argument function (apply). */
package functions;

public interface MapFunction {
    Object apply(Object input);
}

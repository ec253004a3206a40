/** Stand-in for DivKit internal image-load callback. */
package binding;

public interface ImageLoadLambda {
    Object invoke(Object result);
}

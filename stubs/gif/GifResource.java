/** Stand-in for Glide GifDrawable (as a resource): its constant state (value is the GifState). */
package gif;

public class GifResource {

    /** Constant state holder. */
    public static class State {
        public Object value;
    }

    public final State state = new State();
}

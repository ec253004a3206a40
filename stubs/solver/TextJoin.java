package solver;

/** Stand-in for the StringBuilder helpers the solver's toString uses. */
public final class TextJoin {
    private TextJoin() {
    }

    public static StringBuilder startWith(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder join(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}

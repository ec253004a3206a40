package text;

/** Stand-in for the string-joining helper DivKit's error view uses: first, separator, then second. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}

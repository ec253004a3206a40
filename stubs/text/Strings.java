package text;

/** Stand-in for the string-concatenation helper Gson's constructor lookup uses. */
public final class Strings {
    private Strings() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}

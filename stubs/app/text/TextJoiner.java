/** Stand-in for an R8 string-concatenation helper: the four parts joined. */
package app.text;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}

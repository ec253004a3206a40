/** Stand-in for a library internal charset holder: the standard text charset (UTF-8). */
package encoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset standard = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}

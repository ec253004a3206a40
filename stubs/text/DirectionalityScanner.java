package text;

/**
 * Stand-in for androidx.core.text BidiFormatter.DirectionalityEstimator (internal): a cursor over
 * the text that BidiFormatter moves forward itself and backward with previousDirectionality().
 */
public final class DirectionalityScanner {
    /** Directionality of the characters below U+0700, looked up instead of computed. */
    public static final byte[] DIRECTIONALITY_CACHE = new byte[0x700];

    static {
        for (int i = 0; i < DIRECTIONALITY_CACHE.length; i++) {
            DIRECTIONALITY_CACHE[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int length;
    /** Current position: the next character forward, or one past the next one backward. */
    public int index;
    /** The character read last. */
    public char lastChar;

    public DirectionalityScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /** Steps back over one code point (a surrogate pair counts as one) and returns its directionality. */
    public byte previousDirectionality() {
        // No markup is skipped here, unlike BidiFormatter's estimator, which in HTML mode steps
        // back over whole tags and entities.
        lastChar = text.charAt(index - 1);
        if (Character.isLowSurrogate(lastChar)) {
            int codePoint = Character.codePointBefore(text, index);
            index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        index--;
        return lastChar < 0x700 ? DIRECTIONALITY_CACHE[lastChar] : Character.getDirectionality(lastChar);
    }
}

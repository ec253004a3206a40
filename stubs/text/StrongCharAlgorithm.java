package text;

/**
 * Stand-in for androidx.core.text TextDirectionHeuristicsCompat.FirstStrong (internal): the text
 * direction is that of the first character with strong (or embedding) directionality.
 */
public final class StrongCharAlgorithm {
    /** Right-to-left found. */
    public static final int STATE_TRUE = 0;
    /** Left-to-right found. */
    public static final int STATE_FALSE = 1;
    /** No strong character. */
    public static final int STATE_UNKNOWN = 2;

    public static final StrongCharAlgorithm INSTANCE = new StrongCharAlgorithm();

    private StrongCharAlgorithm() {
    }

    /** STATE_TRUE, STATE_FALSE or STATE_UNKNOWN for cs[start, start + count). */
    public int checkRtl(CharSequence cs, int start, int count) {
        int result = STATE_UNKNOWN;
        for (int i = start, end = start + count; i < end && result == STATE_UNKNOWN; i++) {
            switch (Character.getDirectionality(cs.charAt(i))) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    result = STATE_FALSE;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    result = STATE_TRUE;
                    break;
                default:
                    break;
            }
        }
        return result;
    }
}

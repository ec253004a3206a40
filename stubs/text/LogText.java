package text;

/** Stand-in for the StringBuilder helper EventBus's Android logger uses: first then second. */
public final class LogText {
    private LogText() {
    }

    public static StringBuilder start(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}

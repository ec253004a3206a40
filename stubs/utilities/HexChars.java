package utilities;

/** Stand-in for Glide's Util hex constants: the digit table and the shared 64-char buffer for SHA-256 hex. */
public final class HexChars {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] BUFFER = new char[64];

    private HexChars() {
    }
}

/** Stand-in for okhttp internal Util.EMPTY_BYTE_ARRAY holder. */
package bytes;

public final class ByteHolder {
    public static final byte[] EMPTY = new byte[0];

    private ByteHolder() {
    }
}

package okio;

import java.util.Arrays;

/** Stand-in for okio.ByteString (Square okio): an immutable byte sequence; equal by content, as okio's Options list compares them. */
public final class ByteString {
    /** The empty byte string (okio's ByteString.EMPTY). */
    public static final ByteString f = new ByteString(new byte[0]);

    /** The bytes, not copied. */
    public final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(((ByteString) other).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}

package rf;

import java.nio.charset.StandardCharsets;

import okio.ByteString;

/** Stand-in for okio's ByteString companion (shrunk name rf.h_2): n = encodeUtf8. */
public final class h_2 {
    private h_2() {
    }

    /** The UTF-8 bytes of s as a ByteString (okio's String.encodeUtf8()). */
    public static ByteString n(String s) {
        return new ByteString(s.getBytes(StandardCharsets.UTF_8));
    }
}

/*
 * Holds the standard Base64 alphabet as bytes in a static field, set once when the class loads.
 */
package okio;

public abstract class Base64 {
    public static final byte[] BASE64;

    static {
        ByteString byteString = ByteString.f;
        BASE64 = rf.h_2.n(
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;

        /*
         * 使URL和文件名安全
         */
        rf.h_2.n(
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}

/** Stand-in for Glide DefaultImageHeaderParser.Reader: big-endian reads from an image header. */
package a4;

import java.io.IOException;

public interface m_2 {
    /** getUInt16 */
    int b() throws IOException;

    /** getUInt8 */
    short i() throws IOException;

    /** read(byte[], int) */
    int g(int n, byte[] bytes) throws IOException;

    long skip(long n) throws IOException;
}

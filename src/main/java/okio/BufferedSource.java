package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * A {@link Source} with a buffer and typed reads.
 */
public interface BufferedSource extends Source, ReadableByteChannel {

    /** This source's buffer. */
     Buffer buffer();

    /**
     * Makes sure that {@code byteCount} bytes can be read.
     *
     * @throws EOFException if they can't.
     */
    void require(long byteCount) throws EOFException;

    /**
     * Returns true when no more data can be read from this source.
     */
    boolean exhausted();

    /**
     * Moves all bytes from this source to {@code sink} and returns the number of bytes read.
     */
    long readAll(Sink sink);

    /** Reads and returns a string. */
    String I() throws EOFException;

    /** Reads and returns a string, limited by {@code byteCount}. */
    String c(long byteCount) throws EOFException;

    /** Reads the rest of this source as a string in {@code charset}. */
    String readString(Charset charset) ;

    /**
     * Reads and returns all remaining bytes.
     */
    byte[] readByteArray();

    /**
     * Reads {@code byteCount} bytes and returns them as a {@code ByteString}.
     */
    ByteString readByteString(long byteCount);

    /** Reads and returns a {@code ByteString}. */
    ByteString W();

    /**
     * Returns the index of the entry of {@code options} that matches this source, or -1.
     */
    int select(Options options);

    /** Reads and returns a number. */
    long i0() throws EOFException;


    /** Reads one byte. */
    byte readByte();

    /**
     * Reads four bytes as an {@code int}.
     */
    int readInt();


    /**
     * Reads two bytes as a {@code short}.
     */
    short readShort();


    /**
     * Discards {@code byteCount} bytes.
     */
    void skip(long byteCount);


    /**
     * Returns true if the bytes at {@code offset} equal {@code bytes}.
     */
    boolean rangeEquals(long offset, ByteString bytes);


    /**
     * Returns true if {@code byteCount} bytes can be read.
     */
    boolean request(long byteCount);

    /** Returns an input stream that reads from this source. */
    InputStream inputStream();
}

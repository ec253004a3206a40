package okio;

import java.nio.channels.WritableByteChannel;

/**
 * 带有缓冲区的 {@link Sink}。
 */
public interface BufferedSink extends Sink, WritableByteChannel {

    /**
     * 此接收器的缓冲区。
     */
    Buffer buffer();

    /** Writes all of {@code source} to this sink. */
    BufferedSink write(byte[] source);

    /**
     * Writes all bytes of {@code source} to this sink and returns the number of bytes read.
     */
    long writeAll(Source source) ;

    /** Writes a part of {@code source} to this sink. */
    BufferedSink f0(int offset, int byteCount, byte[] source);

    /** Write a byte to this sink */
    BufferedSink writeByte(int b);

    /** Writes {@code i} to this sink. */
    BufferedSink writeInt(int i);

    /** Writes {@code s} to this sink. */
    BufferedSink writeShort(int s);

    /** Writes {@code string} to this sink. */
    BufferedSink writeUtf8(String string);

    /** Writes {@code v} to this sink. */
    BufferedSink L(long v);

    /** Writes {@code v} to this sink. */
    BufferedSink V(long v);

    /** Writes the bytes of {@code string} to this sink. */
    BufferedSink d0(ByteString string);

    /**
     * Pushes buffered bytes on to the underlying sink. Until this is called, bytes written through
     * this interface may remain in buffer().
     */
    @Override
    void flush();
}

package okio;

import java.io.Closeable;

/**
 * Supplies a stream of bytes.
 *
 * @see Sink
 */
public interface Source extends Closeable {
    /**
     * Reads up to {@code byteCount} bytes into {@code sink} and returns the
     * number of bytes read.
     */
    long read(Buffer sink, long byteCount) ;

    /** Returns the timeout for this source. */
    Timeout timeout();
}

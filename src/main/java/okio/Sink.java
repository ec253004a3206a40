package okio;

import java.io.Closeable;
import java.io.Flushable;

/**
 * 字节的接收器。
 *
 * @see Source
 */

public interface Sink extends Closeable, Flushable {
    /**
     * 从{@code source}删除{@code byteCount}字节，
     * 并将它们添加到此接收器的末尾。
     */
    void write(Buffer source, long byteCount);

    /**
     * 写下这个缓冲区中存储的任何数据。
     */
    @Override
    void flush();

    /**
     * 返回此接收器的超时。
     */
    Timeout timeout();

    /**
     * 关闭此接收器。
     */
    @Override
    void close();
}

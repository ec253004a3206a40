/*
 * Supplies a file's bytes as a Cronet upload body. getLength, read and rewind all get the channel
 * through e(), so they share one channel that the source's openChannel() creates on first use.
 * close closes it only if it was ever opened.
 */
package org.chromium.net;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class d_2 extends UploadDataProvider {
    public final Object d = new Object();
    public final c_2 c;
    public volatile FileChannel b;

    public d_2(c_2 source) {
        this.c = source;
    }

    @Override
    public long getLength() throws IOException {
        return e().size();
    }

    @Override
    public void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer.hasRemaining()) {
            FileChannel openChannel = e();
            // Loops until a read returns a positive count or end of file, so zero-byte reads are
            // retried. onReadSucceeded(false) reports a chunk that is not marked final.
            boolean z = false;
            while (true) {
                if (z) {
                    break;
                }
                int read = openChannel.read(byteBuffer);
                if (read == -1) {
                    break;
                }
                z = read != 0;
            }
            uploadDataSink.onReadSucceeded(false);
            return;
        }
        throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
    }

    @Override
    public void rewind(UploadDataSink uploadDataSink) throws IOException {
        // Resetting the position to 0 makes the next reads start again from the first byte of the
        // file.
        e().position(0);
        uploadDataSink.onRewindSucceeded();
    }

    @Override
    public void close() throws IOException {
        FileChannel fileChannel = this.b;
        if (fileChannel != null) {
            fileChannel.close();
        }
    }

    /**
     * Opens the channel on first use and returns it afterwards.
     */
    public FileChannel e() throws IOException {
        // Double-checked locking: the volatile field b lets later calls skip the lock, and the
        // second check inside it stops two racing threads from each opening a channel.
        if (this.b == null) {
            Object obj = this.d;
            synchronized (obj) {
                if (this.b == null) {
                    this.b = this.c.openChannel();
                }
            }
        }
        return this.b;
    }
}

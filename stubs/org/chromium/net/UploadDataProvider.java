/** Stand-in for org.chromium.net.UploadDataProvider (Cronet): compile-level, not rebuilt. */
package org.chromium.net;

/**
 * Unlike Cronet, close() has no empty default here.
 */
public abstract class UploadDataProvider implements java.io.Closeable {
    public abstract long getLength() throws java.io.IOException;
    public abstract void read(org.chromium.net.UploadDataSink sink, java.nio.ByteBuffer buffer) throws java.io.IOException;
    public abstract void rewind(org.chromium.net.UploadDataSink sink) throws java.io.IOException;
}

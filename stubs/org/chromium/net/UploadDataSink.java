/** Stand-in for org.chromium.net.UploadDataSink (Cronet): compile-level, not rebuilt. */
package org.chromium.net;

public abstract class UploadDataSink {
    public abstract void onReadSucceeded(boolean finalChunk);
    public abstract void onRewindSucceeded();
}

/** Stand-in for org.chromium.net.c_2 (Cronet): the file-channel source of an upload; f() is the shrunk name of openChannel(). */
package org.chromium.net;

public interface c_2 {
    java.nio.channels.FileChannel openChannel() throws java.io.IOException;
    default java.nio.channels.FileChannel f() throws java.io.IOException {
        return openChannel();
    }
}

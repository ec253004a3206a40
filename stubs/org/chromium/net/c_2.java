/** Stand-in for Cronet's upload file-channel source (shrunk name org.chromium.net.c_2): openChannel() opens the file to upload. */
package org.chromium.net;

public interface c_2 {
    java.nio.channels.FileChannel openChannel() throws java.io.IOException;
}

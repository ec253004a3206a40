/** Stand-in for Glide DefaultImageHeaderParser.Reader.EndOfFileException. */
package a4;

import java.io.IOException;

public class l_2 extends IOException {
    public l_2() {
        super("Unexpectedly reached end of a file");
    }
}

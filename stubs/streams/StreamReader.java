package streams;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/** Stand-in for the library's stream text reader: reads the stream in the charset. */
public class StreamReader extends InputStreamReader {
    public StreamReader(InputStream stream, Charset charset) {
        super(stream, charset);
    }
}

package utilities;

import java.io.IOException;

/** Stand-in for Glide's ExceptionPassthroughInputStream: the read failure it kept, if any. */
public class ExceptionStream {
    public IOException exception;
}

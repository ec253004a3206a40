package retries;

import java.io.IOException;

import transport.HttpResponse;

/** Stand-in for Google datatransport's retry Function: one send attempt for an input. */
public interface RequestFunction {
    HttpResponse sendRequest(Object input) throws IOException;
}

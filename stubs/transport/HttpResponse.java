package transport;

import java.net.URL;

/** Stand-in for datatransport CctTransportBackend.HttpResponse: status and the server's next-request wait. */
public class HttpResponse {
    public final int code;
    public final long nextRequestMillis;

    /**
     * The redirect URL is dropped here; datatransport's response keeps it.
     */
    public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.nextRequestMillis = nextRequestMillis;
    }
}

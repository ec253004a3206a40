package transport;

import java.net.URL;

/** Stand-in for datatransport CctTransportBackend.HttpResponse: status, redirect target and the server's next-request wait. */
public class HttpResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}

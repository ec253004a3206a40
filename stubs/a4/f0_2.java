/** Stand-in for retrofit2 HttpException: a non-2xx response. */
package a4;

public class f0_2 extends RuntimeException {
    public final ep.m0 response;

    public f0_2(ep.m0 response) {
        super("HTTP error");
        this.response = response;
    }
}

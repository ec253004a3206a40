/** Stand-in for retrofit2 HttpException: a non-2xx response (not kept: nothing reads it). */
package a4;

public class f0_2 extends RuntimeException {
    public f0_2(ep.m0 response) {
        // Fixed message and the response is dropped; Retrofit's keeps the response and its code.
        super("HTTP error");
    }
}

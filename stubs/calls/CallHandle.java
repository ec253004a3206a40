/** Stand-in for retrofit2 OkHttpCall: turns the raw response into a result. */
package calls;

import http.HttpResponse;

public class CallHandle {
    public CallResult parseResponse(HttpResponse response) throws java.io.IOException {
        // Wraps the response as is, unlike Retrofit, which checks the status code and converts the
        // body.
        return new CallResult(response);
    }
}

/** Stand-in for okhttp3.Response (no members are used). */
package http;

public class HttpResponse {
}

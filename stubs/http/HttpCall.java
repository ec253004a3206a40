/** Stand-in for okhttp3.Call (no members are used). */
package http;

public class HttpCall {
}

/** Stand-in for okhttp3.Route (no members are used). */
package connection;

public class NetworkRoute {
}

/** Stand-in for grpc Status (no members are used). */
package channel;

public class CallStatus {
}

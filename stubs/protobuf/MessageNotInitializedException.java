package protobuf;

/** Stand-in for protobuf's UninitializedMessageException. */
public class MessageNotInitializedException extends RuntimeException {
    public MessageNotInitializedException() {
        // Unlike protobuf's exception, this message neither lists the missing fields nor says that
        // the lite runtime could not determine them.
        super("Message was missing required fields.");
    }
}

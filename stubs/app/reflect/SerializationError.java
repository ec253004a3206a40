/** Stand-in for kotlinx.serialization SerializationException (an IllegalArgumentException). */
package app.reflect;

public class SerializationError extends IllegalArgumentException {
    public SerializationError(String message) {
        super(message);
    }

    public SerializationError(String message, Throwable cause) {
        super(message, cause);
    }
}

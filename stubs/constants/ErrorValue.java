/** Stand-in for kotlin-reflect internal ErrorValue: an argument that could not be read, with its message. */
package constants;

public class ErrorValue extends ConstantValue {
    public ErrorValue(String message) {
        super(message);
    }
}

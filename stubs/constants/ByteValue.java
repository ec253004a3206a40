/** Stand-in for kotlin-reflect internal constant value ByteValue. */
package constants;

public class ByteValue extends ConstantValue {
    public ByteValue(byte value) {
        super(value);
    }
}

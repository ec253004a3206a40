/** Stand-in for kotlin-reflect internal UByte/UShort/UInt/ULong constant values. */
package constants;

public class UnsignedValue extends ConstantValue {
    public UnsignedValue(Object value) {
        super(value);
    }
}

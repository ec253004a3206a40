/** Stand-in for kotlin-reflect internal constant value StringValue. */
package constants;

public class StringValue extends ConstantValue {
    public StringValue(String value) {
        super(value);
    }
}

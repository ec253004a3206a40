/** Stand-in for kotlin-reflect internal constant value LongValue. */
package constants;

public class LongValue extends ConstantValue {
    public LongValue(long value) {
        super(value);
    }
}

/** Stand-in for kotlin-reflect internal constant value IntValue. */
package constants;

public class IntValue extends ConstantValue {
    public IntValue(int value) {
        super(value);
    }
}

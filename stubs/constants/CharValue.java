/** Stand-in for kotlin-reflect internal constant value CharValue. */
package constants;

public class CharValue extends ConstantValue {
    public CharValue(char value) {
        super(value);
    }
}

/** Stand-in for kotlin-reflect internal constant value ShortValue. */
package constants;

public class ShortValue extends ConstantValue {
    public ShortValue(short value) {
        super(value);
    }
}

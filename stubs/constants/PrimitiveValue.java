/** Stand-in for kotlin-reflect internal Float/Double/Boolean constant values. */
package constants;

public class PrimitiveValue extends ConstantValue {
    public PrimitiveValue(Object value) {
        super(value);
    }
}

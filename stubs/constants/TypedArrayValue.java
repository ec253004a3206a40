/** Stand-in for kotlin-reflect internal TypedArrayValue: an array argument and its expected type. */
package constants;

import java.util.List;

public class TypedArrayValue extends ArrayConstant {
    public final Object type;

    public TypedArrayValue(List<? extends ConstantValue> value, Object type) {
        super(value);
        this.type = type;
    }
}

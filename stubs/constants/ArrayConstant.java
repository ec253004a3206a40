/** Stand-in for kotlin-reflect internal ArrayValue: a list of constant values. */
package constants;

import java.util.List;

public class ArrayConstant extends ConstantValue {
    public ArrayConstant(List<? extends ConstantValue> value) {
        super(value);
    }
}

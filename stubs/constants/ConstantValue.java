/** Stand-in for kotlin-reflect internal ConstantValue: a deserialized annotation argument value. */
package constants;

import descriptors.ModuleInfo;

public abstract class ConstantValue {
    public final Object value;

    protected ConstantValue(Object value) {
        this.value = value;
    }

    /** The value's type in the module (this stand-in keeps no types). */
    public Object typeIn(ModuleInfo module) {
        return null;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

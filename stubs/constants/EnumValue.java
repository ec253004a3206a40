/** Stand-in for kotlin-reflect internal EnumValue: enum class id and entry name. */
package constants;

public class EnumValue extends ConstantValue {
    public final Object entryName;

    public EnumValue(Object classId, Object entryName) {
        super(classId);
        this.entryName = entryName;
    }
}

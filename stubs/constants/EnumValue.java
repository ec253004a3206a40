/** Stand-in for kotlin-reflect internal EnumValue: enum class id (the entry name it is given is not kept: nothing reads it). */
package constants;

public class EnumValue extends ConstantValue {
    public EnumValue(Object classId, Object entryName) {
        super(classId);
    }
}

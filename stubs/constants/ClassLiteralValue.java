/** Stand-in for kotlin-reflect internal KClassValue: a class id and array dimensions. */
package constants;

public class ClassLiteralValue extends ConstantValue {
    public final int arrayDimensions;

    public ClassLiteralValue(Object classId, int arrayDimensions) {
        super(classId);
        this.arrayDimensions = arrayDimensions;
    }
}

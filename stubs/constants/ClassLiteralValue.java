/** Stand-in for kotlin-reflect internal KClassValue: a class id (the array dimensions it is given are not kept: nothing reads them). */
package constants;

public class ClassLiteralValue extends ConstantValue {
    public ClassLiteralValue(Object classId, int arrayDimensions) {
        super(classId);
    }
}

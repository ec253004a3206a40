/** Stand-in for kotlin-reflect internal AnnotationValue: a nested annotation argument. */
package constants;

import annotations.AnnotationData;

public class AnnotationValue extends ConstantValue {
    public AnnotationValue(AnnotationData value) {
        super(value);
    }
}

/** Stand-in for kotlin-reflect internal JavaAnnotation: whether it came from a type-use position. */
package javascope;

import javamodel.AnnotationOwner;

public class JavaAnnotationNode implements AnnotationOwner {
    public boolean fromTypeUse;
}

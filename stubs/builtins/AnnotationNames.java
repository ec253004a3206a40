/** Stand-in for kotlin-reflect internal JvmAnnotationNames: java.lang.annotation.Target. */
package builtins;

public final class AnnotationNames {
    public static final String TARGET = "java.lang.annotation.Target";

    private AnnotationNames() {
    }
}

/** Stand-in for kotlin-reflect internal StandardNames.FqNames: the class-reference name used by the annotation deserializer. */
package builtins;

public final class BuiltInNames {
    public static final String CLASS_REF = "kotlin.reflect.KClass";

    private BuiltInNames() {
    }
}

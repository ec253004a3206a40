/** Stand-in for kotlin-reflect internal KotlinBuiltIns.getPrimitiveType: this stand-in models no built-in classifiers, so none is primitive. */
package builtins;

public final class Builtins {
    private Builtins() {
    }

    public static Object primitiveTypeOf(Object classifier) {
        return null;
    }
}

/** Stand-in for kotlin-reflect internal ClassicTypeSystemContext: the type constructor of a type (none modelled here). */
package checker;

public final class TypeSystemContext {
    public static final TypeSystemContext INSTANCE = new TypeSystemContext();

    /** TypeConstructor role: its parameters. */
    public static class Constructor {
        public Object parameters;
    }

    private TypeSystemContext() {
    }

    public Constructor typeConstructorOf(Object type) {
        return null;
    }
}

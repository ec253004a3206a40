/** Stand-in for kotlin-reflect internal type-system helpers: classifier, star-projection test, projection type. This stand-in holds no type model, so nothing is reached through it. */
package checker;

public final class TypeCheckerUtils {

    private TypeCheckerUtils() {
    }

    public static Object classifierOf(Object type) {
        return null;
    }

    public static boolean isStarProjection(Object projection) {
        return false;
    }

    public static types.TypeNode typeOf(Object projection) {
        throw new UnsupportedOperationException("kotlin-reflect types are not modelled by this stand-in");
    }
}

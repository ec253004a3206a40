/** Stand-in for kotlin-reflect internal tryLoadClass: the class by name from the loader, or null when it is not there. */
package loading;

public final class ClassLoaders {
    private ClassLoaders() {
    }

    public static Class<?> tryLoadClass(ClassLoader loader, String name) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}

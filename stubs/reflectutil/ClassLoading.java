package reflectutil;

/** Stand-in for kotlin-reflect's tryLoadClass: the class by binary name, or null when the loader has none. */
public final class ClassLoading {
    private ClassLoading() {
    }

    public static Class<?> tryLoad(ClassLoader loader, String name) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}

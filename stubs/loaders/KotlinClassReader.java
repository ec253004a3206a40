/** Stand-in for kotlin-reflect internal ReflectKotlinClass.create: Kotlin class headers are not read by this stand-in, so no class file is made. */
package loaders;

public final class KotlinClassReader {
    private KotlinClassReader() {
    }

    public static Object read(Class<?> klass) {
        return null;
    }
}

package reflection;

import runtime.KotlinClassFile;

/** Stand-in for kotlin-reflect's ReflectKotlinClass.create: the class with its @Metadata kind, or null for a non-Kotlin class. */
public final class KotlinClassReader {
    private KotlinClassReader() {
    }

    public static KotlinClassFile read(Class<?> klass) {
        kotlin.Metadata metadata = klass.getAnnotation(kotlin.Metadata.class);
        if (metadata == null) {
            return null;
        }
        KotlinClassFile.Header header = new KotlinClassFile.Header();
        // Only the raw k int; kotlin-reflect reads the whole header.
        header.kind = metadata.k();
        return new KotlinClassFile(klass, header);
    }
}

package runtime;

/** Stand-in for kotlin-reflect's ReflectKotlinClass: the Java class and its Kotlin header (kind). */
public class KotlinClassFile {
    public final Class<?> jClass;
    public final Header header;

    public KotlinClassFile(Class<?> jClass, Header header) {
        this.jClass = jClass;
        this.header = header;
    }

    /** The @Metadata header: its kind. */
    public static class Header {
        public Object kind;
    }
}

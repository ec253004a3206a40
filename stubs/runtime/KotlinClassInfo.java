package runtime;

/** Stand-in for kotlin-reflect's ReflectKotlinClass: the Java class it reads. */
public class KotlinClassInfo {
    public Class<?> klass;
}

package names;

/** Stand-in for kotlin-reflect's SpecialNames: the JVM constructor name. */
public final class NameConstants {
    public static final Name constructorName = Name.special("<init>");

    private NameConstants() {
    }
}

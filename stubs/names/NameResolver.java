package names;

/** Stand-in for kotlin-reflect's metadata NameResolver: strings by index. */
public interface NameResolver {
    String getString(int index);
}

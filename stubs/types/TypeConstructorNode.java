package types;

/** Stand-in for kotlin-reflect's TypeConstructor: its classifier. */
public interface TypeConstructorNode {
    Object classifier();
}

package types;

/** Stand-in for kotlin-reflect's SimpleType: named only as a constructor parameter type. */
public abstract class SimpleType extends TypeNode {
}

package typeattrs;

/** Stand-in for kotlin-reflect's type-refinement context: named only as a constructor parameter type. */
public interface TypeContext {
}

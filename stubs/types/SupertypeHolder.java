package types;

/** Stand-in for kotlin-reflect's AbstractTypeConstructor: classifier, default supertype and the loop filter. */
public interface SupertypeHolder {
    Object classifier();

    /** The supertype used when none was collected, or null. */
    Object defaultSupertype();

    Object filter(Object supertypes);
}

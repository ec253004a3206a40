package rendering;

/** Stand-in for kotlin-reflect's renderer configuration passed to NameRenderer: named only as a parameter type. */
public interface ClassifierDescriptor {
}

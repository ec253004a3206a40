package owners;

/** Stand-in for a library owner type named only as an ignored constructor parameter. */
public interface Owner {
}

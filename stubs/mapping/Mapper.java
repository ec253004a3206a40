package mapping;

/** Stand-in for a library function type CallbackAdapter declares; none of its methods is called or overridden. */
public interface Mapper {
}

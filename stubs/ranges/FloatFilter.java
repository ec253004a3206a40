package ranges;

/** Stand-in for a library filter interface: accepts or rejects a value. */
public interface FloatFilter {
    boolean accept(Object value);
}

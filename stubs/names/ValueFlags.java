package names;

/** Stand-in for kotlin-reflect's metadata Flags.BooleanFlagField: a bit in a flags int. */
public final class ValueFlags {
    /** Annotation argument value IS_UNSIGNED: the first bit. */
    public static final ValueFlags IS_UNSIGNED = new ValueFlags(0);

    public final int offset;

    private ValueFlags(int offset) {
        this.offset = offset;
    }

    public boolean get(int flags) {
        return (flags & (1 << offset)) != 0;
    }
}

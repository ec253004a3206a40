package mj;

/**
 * Stand-in for kotlin.collections.builders.MapBuilder (shrunk name mj.f_2): the fields and calls
 * the bundled MapBuilder iterator uses. j = modCount, h = length (slots in use), d = presence array
 * (a negative entry marks a free slot).
 */
public final class f_2 {
    public int j;
    public int h;
    public int[] d = new int[0];
    /** True once the map is built; it may not change any more. */
    public boolean isReadOnly;

    /** checkIsMutable: a built map may not change. */
    public void c() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** removeEntryAt: frees the slot and counts a modification. */
    public void l(int index) {
        d[index] = -1;
        j++;
    }
}

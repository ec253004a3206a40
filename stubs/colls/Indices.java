/** Stand-in for kotlin stdlib Collection.indices (an IntRange) and its iterator: the indices 0 until size. */
package colls;

import java.util.Collection;

public final class Indices {
    private final int size;

    private Indices(int size) {
        this.size = size;
    }

    public static Indices of(Collection<?> collection) {
        return new Indices(collection.size());
    }

    public Cursor iterator() {
        return new Cursor(size);
    }

    /** IntIterator over 0 until size. */
    public static final class Cursor {
        private final int size;
        private int next;

        Cursor(int size) {
            this.size = size;
        }

        public boolean getHasMore() {
            return next < size;
        }

        public int nextIndex() {
            // Past the end it keeps counting, unlike Kotlin's iterator, which throws
            // NoSuchElementException.
            return next++;
        }
    }
}

/*
 * Yields the single value of a SingletonMap at most once and fails fast if the map's mod count
 * changed after the iterator was created. The count is captured in the constructor and rechecked
 * by next and remove. remove clears the whole map.
 */
package collect;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ModCountIterator implements Iterator<Object> {
    public boolean consumed;
    public final SingletonMap map;
    public final int expectedModCount;

    public ModCountIterator(SingletonMap map) {
        this.map = map;
        this.expectedModCount = SingletonMap.getModCount(map);
    }

    public final void checkForComodification() {
        int currentModCount = SingletonMap.readModCount(this.map);
        int expected = this.expectedModCount;
        if (currentModCount != expected) {
            throw new ConcurrentModificationException("ModCount: " + SingletonMap.modCountForMessage(this.map) + "; expected: " + expected);
        }
    }

    @Override
    public boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public Object next() {
        if (!this.consumed) {
            // consumed is set before the check, so a failed check still ends the iteration.
            this.consumed = true;
            checkForComodification();
            return this.map.value;
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        checkForComodification();
        SingletonMap singletonMap = this.map;
        singletonMap.clear();
    }
}

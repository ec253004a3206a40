package observers;

import java.util.Iterator;

/** Stand-in for DivKit's ObserverList iterator: walks a snapshot of the list's callbacks. */
public final class CallbackIterator implements Iterator<Object> {
    private final Object[] snapshot;
    private int index;

    public CallbackIterator(CallbackList list) {
        this.snapshot = list.items.toArray();
    }

    @Override
    public boolean hasNext() {
        return index < snapshot.length;
    }

    @Override
    public Object next() {
        return snapshot[index++];
    }
}

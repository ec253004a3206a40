package seqs;

import java.util.Iterator;

/** Stand-in for DivKit's DivTreeWalk iterator: walks the sequence's items. */
public class ViewSequenceIterator implements Iterator<Object> {
    private final Iterator<Object> items;

    public ViewSequenceIterator(ViewSequence sequence) {
        this.items = sequence.items.iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}

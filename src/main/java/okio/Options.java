/*
 * Presents an array of byte strings as a read-only random-access list. get reads the array and b
 * returns its length. contains, indexOf and lastIndexOf answer false or -1 for non-ByteString
 * arguments before deferring to the superclass.
 */
package okio;

import java.util.RandomAccess;

import lj.d_2;

public final class Options extends d_2 implements RandomAccess {
    public final ByteString[] byteStrings;
    public final int[] trie;

    /**
     * Keeps references to both arrays as given, so later changes to them show through this object.
     */
    public Options(ByteString[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }

    @Override
    public boolean contains(Object element) {
        return (element instanceof ByteString) && super.contains((ByteString) element);
    }

    @Override
    public int indexOf(Object element) {
        return (element instanceof ByteString) ? super.indexOf((ByteString) element) : -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        return (element instanceof ByteString) ? super.lastIndexOf((ByteString) element) : -1;
    }

    @Override
    public int b() {
        return byteStrings.length;
    }

    @Override
    public ByteString get(int index) {
        return byteStrings[index];
    }

}

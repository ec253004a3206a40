/** Stand-in for kotlin stdlib AbstractList (obfuscated): size is b(). */
package lj;

import java.util.AbstractList;

public abstract class d_2<E> extends AbstractList<E> {
    public abstract int b();

    @Override
    public final int size() {
        return b();
    }
}

/*
 * Shares four public fields among unrelated operations, each casting backingCollection to its own
 * type: a comodification-checked cursor over f_2 slots, a bounds-checked short reader over a
 * ByteBuffer, and a view-tag setter keyed by a Class. Callers must set backingCollection and the
 * int fields to suit the one method they use, since a different type fails with
 * ClassCastException. Subclasses supply the reading, comparing and writing of the tag value.
 */
package app.collections;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import mj.f_2;

import q6.e_2;

import r0.b_2;
import r0.w0_2;

public abstract class TaggedViewIterator {
    public int index;

    public Object backingCollection;

    public int expectedModCount;

    public int lastIndex;

    public TaggedViewIterator() {
        // Builds the shared e_2 instance only on first construction; later instances reuse it.
        if (e_2.c == null) {
            e_2.c = new e_2(23);
        }
    }

    @Nullable
    public abstract Object getTagValue(@NonNull View view);

    public abstract boolean isTagChanged(@Nullable Object value, @Nullable Object newValue);

    public abstract void setTagValue(@NonNull View view, @Nullable Object value);

    /**
     * Reads relative to lastIndex and uses expectedModCount as the limit: with lastIndex 8 and a
     * limit of 6, offset 4 reads the short at byte 12, while offset 6 returns 0.
     */
    public int readShortAt(int offset) {
        if (offset < expectedModCount) {
            return ((ByteBuffer) backingCollection).getShort(lastIndex + offset);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((f_2) backingCollection).j != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    // Advances past slots that are no longer in use
    public void skipInvalidEntries() {
        while ((index < ((f_2) backingCollection).h) && (((f_2) backingCollection)
                .d[index] < 0)) {
            index++;
        }
    }

    public void setViewTag(@NonNull View view, @Nullable Object value) {
        if (Build.VERSION.SDK_INT >= lastIndex) {
            setTagValue(view, value);
        } else {
            Object mObject = null;
            if (Build.VERSION.SDK_INT >= lastIndex) {
                mObject = getTagValue(view);
            } else {
                Object tag = view.getTag(index);
                if (((Class) backingCollection).isInstance(tag)) {
                    mObject = tag;
                }
            }
            // The view is touched only when the subclass reports a change: the tag under key index
            // is replaced, then w0_2.i is called with expectedModCount.
            if (isTagChanged(mObject, value)) {
                b_2 mInfo = w0_2.d(view);
                w0_2.o(view, mInfo == null ? new b_2() : mInfo);
                view.setTag(index, value);
                w0_2.i(expectedModCount, view);
            }
        }
    }

    public boolean hasNext() {
        return index < ((f_2) backingCollection).h;
    }

    public void remove() {
        checkForComodification();
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element " + "from the iterator.");
        }
        ((f_2) backingCollection).c();
        ((f_2) backingCollection).l(lastIndex);
        // Resetting to -1 makes a second remove without next() throw, and resyncing
        // expectedModCount keeps this iterator's own change from failing later checks.
        lastIndex = -1;
        expectedModCount = ((f_2) backingCollection).j;
    }

    public TaggedViewIterator(int kind) {}
}

package support;

import java.util.ArrayList;
import java.util.Iterator;

import types.TypeNode;
import types.TypeSubstitutor;

/**
 * Stand-in for kotlin-reflect's TypeParameterUpperBoundEraser: the calls the erasure lambda makes.
 * No bound is computed here: intersectBounds gives an empty set, so the caller substitutes.
 */
public class TypeSubstitutorHolder {
    /** The type used when nothing better is computed (kotlin-reflect's error type). */
    public TypeNode defaultType;

    public TypeNode substituteFor(Object attributes) {
        return defaultType;
    }

    public Object argument(Object parameter, Object attributes) {
        return defaultType;
    }

    public Bounds intersectBounds(TypeSubstitutor substitutor, Object upperBounds, Object attributes) {
        return new Bounds();
    }

    /** A set of computed bounds. */
    public static class Bounds implements Iterable<Object> {
        public final Backing backing = new Backing();

        @Override
        public Iterator<Object> iterator() {
            return backing.items.iterator();
        }
    }

    /** The bounds' storage: its size as count. */
    public static class Backing {
        public final ArrayList<Object> items = new ArrayList<>();
        public int count;

        public boolean isEmpty() {
            return items.isEmpty();
        }
    }
}

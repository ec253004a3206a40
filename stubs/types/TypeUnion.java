package types;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for kotlin-reflect's IntersectionTypeConstructor: member types, optional alternative (base) type, build. */
public class TypeUnion {
    public final Collection<?> types;
    public TypeNode base;

    public TypeUnion(Collection<?> types) {
        // Duplicates are kept here, unlike kotlin-reflect's set.
        this.types = new ArrayList<Object>(types);
    }

    /** The union itself stands for its type here. */
    public Object build() {
        return this;
    }
}

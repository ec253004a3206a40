package types;

import java.util.Collection;
import java.util.Collections;

/** Stand-in for kotlin-reflect's AbstractTypeConstructor.Supertypes: the collected supertypes and the filtered result. */
public class SupertypeCollector {
    public Collection<?> supertypes = Collections.emptyList();
    public Object supertypesResult;
}

package types;

import java.util.Map;

/** Stand-in for kotlin-reflect's TypeConstructorSubstitution: constructor-to-argument map and the approximate-capture flag. */
public class TypeSubstitutionMap {
    public final Map<?, ?> map;
    public final boolean approximateCapturedTypes;

    public TypeSubstitutionMap(Map<?, ?> map, boolean approximateCapturedTypes) {
        this.map = map;
        this.approximateCapturedTypes = approximateCapturedTypes;
    }
}

package types;

import java.util.Map;

/** Stand-in for kotlin-reflect's TypeConstructorSubstitution: constructor-to-argument map (the approximate-capture flag it is given is not kept: nothing reads it). */
public class TypeSubstitutionMap {
    public final Map<?, ?> map;

    public TypeSubstitutionMap(Map<?, ?> map, boolean approximateCapturedTypes) {
        this.map = map;
    }
}

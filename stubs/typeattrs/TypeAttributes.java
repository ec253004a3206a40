package typeattrs;

import java.util.Set;

/** Stand-in for kotlin-reflect's ErasureTypeAttributes: how the type is used, rawness and the type parameters already visited. */
@SuppressWarnings("unchecked")
public class TypeAttributes {
    public int howThisTypeIsUsed;
    public boolean isRaw;
    public Set<Object> visitedParameters;
    public Object defaultType;

    /** copy$default: a copy with the given visited set (the other fields are kept). */
    public static TypeAttributes copy(TypeAttributes from, int howThisTypeIsUsed, boolean isRaw, Object visited, Object defaultType, int mask) {
        TypeAttributes copy = new TypeAttributes();
        copy.howThisTypeIsUsed = from.howThisTypeIsUsed;
        copy.isRaw = from.isRaw;
        copy.defaultType = from.defaultType;
        copy.visitedParameters = (Set<Object>) visited;
        return copy;
    }
}

package projections;

import types.TypeProjection;

/** Stand-in for kotlin-reflect's ErasureProjectionComputer: the erased argument is the computed one, as a projection. */
public final class ErasureProjections {
    private ErasureProjections() {
    }

    public static TypeProjection compute(Object parameter, Object attributes, Object eraser, Object erasedUpperBound) {
        return new TypeProjection(erasedUpperBound);
    }
}

package types;

/** Stand-in for kotlin-reflect's projection helpers: a projection for a type parameter in a context. */
public final class ProjectionFactory {
    private ProjectionFactory() {
    }

    public static TypeProjection forParameter(Object parameter, Object attributes) {
        return new TypeProjection(parameter);
    }
}

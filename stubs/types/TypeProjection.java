package types;

/** Stand-in for kotlin-reflect's TypeProjection: the projected type. */
public class TypeProjection {
    public final Object type;

    public TypeProjection(Object type) {
        this.type = type;
    }
}

package model;

/** Stand-in for kotlin-reflect's SourceElement: the NO_SOURCE constant. */
public final class SourceRef {
    public static final SourceRef NONE = new SourceRef();

    private SourceRef() {
    }
}

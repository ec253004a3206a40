package names;

/** Stand-in for kotlin-reflect's FqName: a dotted qualified name ("" is the root), equal by its text. */
public final class QualifiedName {
    public static final QualifiedName ROOT = new QualifiedName("");

    public final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    public String asText() {
        return name;
    }

    public String asString() {
        return name;
    }

    public boolean isRoot() {
        return name.isEmpty();
    }

    /** The name without its last segment (the root for a one-segment name). */
    public QualifiedName parent() {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? ROOT : new QualifiedName(name.substring(0, dot));
    }

    public QualifiedName child(Object segment) {
        return isRoot() ? new QualifiedName(String.valueOf(segment)) : new QualifiedName(name + "." + segment);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && ((QualifiedName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}

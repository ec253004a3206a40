package names;

/** Stand-in for kotlin-reflect's ClassId: package name, relative class name (dotted for nesting) and the local flag. */
public final class ClassIdentifier {
    public final QualifiedName packageFqName;
    public final QualifiedName relative;
    public final boolean isLocal;

    public ClassIdentifier(Object packageFqName, Object relativeName) {
        this.packageFqName = asName(packageFqName);
        this.relative = asName(relativeName);
        this.isLocal = false;
    }

    private static QualifiedName asName(Object value) {
        return value instanceof QualifiedName ? (QualifiedName) value : new QualifiedName(String.valueOf(value));
    }

    public QualifiedName packageName() {
        return packageFqName;
    }

    public QualifiedName getPackageName() {
        return packageFqName;
    }

    public QualifiedName relativeName() {
        return relative;
    }

    public QualifiedName getRelativeClassName() {
        return relative;
    }

    /** The id of a class nested in this one. */
    public ClassIdentifier nested(Object name) {
        return new ClassIdentifier(packageFqName, relative.child(name));
    }
}

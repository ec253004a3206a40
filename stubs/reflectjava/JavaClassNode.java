package reflectjava;

import names.QualifiedName;

/** Stand-in for kotlin-reflect's ReflectJavaClass: wraps a loaded class; fqName is its dotted name. */
public class JavaClassNode {
    public final Class<?> klass;

    public JavaClassNode(Class<?> klass) {
        this.klass = klass;
    }

    public QualifiedName fqName() {
        // Each '$' becomes '.', even in a top-level name containing one, which kotlin-reflect
        // keeps.
        return new QualifiedName(klass.getName().replace('$', '.'));
    }
}

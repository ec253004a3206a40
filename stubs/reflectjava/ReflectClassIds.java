package reflectjava;

import names.ClassIdentifier;
import names.QualifiedName;

/** Stand-in for kotlin-reflect's Class.classId: package and dotted relative name of a top-level or nested class. */
public final class ReflectClassIds {
    private ReflectClassIds() {
    }

    public static ClassIdentifier classIdOf(Class<?> klass) {
        Package pkg = klass.getPackage();
        String packageName = pkg == null ? "" : pkg.getName();
        String binary = klass.getName();
        String relative = packageName.isEmpty() ? binary : binary.substring(packageName.length() + 1);
        // Every '$' counts as nesting; kotlin-reflect keeps one in a top-level name.
        return new ClassIdentifier(new QualifiedName(packageName), new QualifiedName(relative.replace('$', '.')));
    }
}

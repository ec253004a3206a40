/** Stand-in for kotlin-reflect internal JvmBuiltInsCustomizer: the Java class scope behind a Kotlin class (none is mapped by this stand-in). */
package builtins;

import descriptors.ClassDeclaration;

public class BuiltInsCustomizer {
    public Object toJavaClass(ClassDeclaration descriptor) {
        return null;
    }
}

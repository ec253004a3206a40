/** Stand-in for kotlin-reflect internal LazyJavaPackageScope.FindClassRequest: name and optionally the known Java class. */
package javascope;

import reflectjava.JavaClassNode;

public class FindClassRequest {
    public Object name;
    public JavaClassNode knownClass;
}

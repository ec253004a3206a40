/** Stand-in for kotlin stdlib internal ReflectionFactory (obfuscated): b(class) gives the class reference (the Java class here). */
package kotlin.jvm.internal;

public class b0_2 {
    public Object b(Class<?> type) {
        return type;
    }
}

/** Stand-in for kotlin stdlib Ref.ObjectRef (obfuscated): the element (b). */
package kotlin.jvm.internal;

public final class z_2 {
    public Object b;
}

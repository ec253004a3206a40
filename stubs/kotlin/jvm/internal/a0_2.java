/** Stand-in for kotlin stdlib internal Reflection (obfuscated): the reflection factory (a). */
package kotlin.jvm.internal;

public final class a0_2 {
    public static final b0_2 a = new b0_2();

    private a0_2() {
    }
}

/** Stand-in for an obfuscated library class with a delegated map property (l) and its property references (p). */
package bl;

public class q_2 {
    public static Object[] p = new Object[1];
    public Object l;
}

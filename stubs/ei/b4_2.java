/** Stand-in for an obfuscated library holder of a c4_2 (e). */
package ei;

public class b4_2 {
    public c4_2 e;
}

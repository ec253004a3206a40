/** Stand-in for an obfuscated library state holder: two flags (c, d). */
package di;

public class m1_2 {
    public boolean c;
    public boolean d;
}

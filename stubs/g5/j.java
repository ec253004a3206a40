/** Stand-in for an obfuscated library holder (R8-merged) used by ApiTask mode 1 as the carrier of the home fragment (c). */
package g5;

public class j {
    public Object c;

    public j(Object c) {
        this.c = c;
    }
}

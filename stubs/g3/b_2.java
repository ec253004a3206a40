/** Stand-in for androidx.work internal ConstraintController (obfuscated): the last state (d), its callback (e), and the update d(callback, state). */
package g3;

public class b_2 {
    public Object d;
    public Object e;

    public void d(Object callback, Object state) {
    }
}

/** Stand-in for an obfuscated library callback holder: its handler callback (d) and a pending value (c). */
package ei;

public class i_2 {

    /** Handler callback role: its state (c) and the action D0. */
    public static class Callback {
        public Object c;

        public void D0() {
        }
    }

    public Callback d;
    public Object c;
}

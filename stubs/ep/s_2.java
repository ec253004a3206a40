/** Stand-in for retrofit2 OkHttpCall (obfuscated): enqueue a(callback); this stand-in sends nothing. */
package ep;

public class s_2 implements c_2 {
    public f_2 callback;

    public void a(f_2 callback) {
        this.callback = callback;
    }
}

/** Stand-in for an ad SDK internal request holder: cache (f), request (d), loaded ad (c). */
package b3;

public class f_2 {
    public Object c;
    public Object d;
    public Object f;
}

/** Stand-in for a library internal time source (h = the system one). */
package go;

public class c_2 {
    public static final c_2 h = new c_2();

    public long read() {
        return System.nanoTime();
    }
}

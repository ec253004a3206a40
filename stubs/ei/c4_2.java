/** Stand-in for an obfuscated library class: its poster (b) that takes a Runnable. */
package ei;

public class c4_2 {

    /** Poster role: a(runnable) queues the runnable. */
    public interface Poster {
        void a(Runnable r);
    }

    public Poster b;
}

/** Stand-in for a merged library callback (source, kind); it has no action of its own here. */
package dispatch;

public class IndexedCallback {
    public final Object source;
    public final int kind;

    public IndexedCallback(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}

/** Stand-in for a library internal merged task (owner, kind); it has no action of its own here. */
package app.ui;

public class IndexedTask implements Runnable {
    public final Object owner;
    public final int kind;

    public IndexedTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

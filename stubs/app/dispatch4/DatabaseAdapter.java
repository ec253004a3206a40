/** Stand-in for an androidx.work/room internal merged holder (owner, kind): the database it was built for. */
package app.dispatch4;

public class DatabaseAdapter {
    public final Object owner;
    public final int kind;

    public DatabaseAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

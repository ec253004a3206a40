/** Stand-in for a kotlin-reflect internal lambda (kind; the scope it is given is not kept) computing a scope's name set; it has nothing to compute here. */
package javascope;

public class ScopeLambda {
    public final int kind;

    public ScopeLambda(Object scope, int kind) {
        this.kind = kind;
    }
}

/** Stand-in for a kotlin-reflect internal lambda (scope, kind) computing a scope's name set; it has nothing to compute here. */
package javascope;

public class ScopeLambda {
    public final Object scope;
    public final int kind;

    public ScopeLambda(Object scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }
}

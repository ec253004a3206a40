/** Stand-in for Glide internal FactoryPools.Factory lambda (kind 11 makes digest holders). */
package keys;

public class PoolFactory {
    public final int kind;

    public PoolFactory(int kind) {
        this.kind = kind;
    }

    public Object create() {
        return new digests.DigestHolder();
    }
}

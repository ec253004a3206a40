/** Stand-in for kotlin-reflect internal LazyJavaPackageScope: its package fragment and resolver context. */
package javascope;

public class PackageScope {

    /** Package fragment role: its fq name. */
    public static class Fragment {
        public Object fqName;
    }

    /** Resolver context role: its components (a). */
    public static class Context {
        public Object a;
    }

    public final Fragment fragment = new Fragment();
    public final Context context = new Context();
}
